// Stand-in for Google's ad load error (LoadAdError): the stand-in ads always fail to load with "no fill".
package ads;

public class LoadFailure extends AdFailure {
    public static final String NO_FILL = "No fill";

    public LoadFailure(String message) {
        super(message);
    }
}
