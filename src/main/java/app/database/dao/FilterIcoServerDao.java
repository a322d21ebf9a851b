/*
 * Declares a deferred bulk insert and a deletion by package for Filter_IcoSeverModel rows.
 */
package app.database.dao;

import com.az.launcherpx.models.for_sql.Filter_IcoSeverModel;

import io.reactivex.rxjava3.core.Completable;

import java.util.List;

public interface FilterIcoServerDao {
  Completable insertAll(List<Filter_IcoSeverModel> models);
  
  Completable deleteByPackages(String... pkg);
}
