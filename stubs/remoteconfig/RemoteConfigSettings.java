// Stand-in for Google's remote config settings (FirebaseRemoteConfigSettings): the app builds default
// settings only, so it carries nothing. The replacement server is named by the system property
// "remoteconfig.file" (see RemoteConfigManager).
package remoteconfig;

public class RemoteConfigSettings {

    RemoteConfigSettings() {
    }

    public static class Builder {
        /**
         * Unlike Firebase's settings, these carry no fetch timeout or interval.
         */
        public RemoteConfigSettings build() {
            return new RemoteConfigSettings();
        }
    }
}
