/*
 * Declares a deferred bulk insert and a deletion by package for Filter_SpecialIconServerModel
 * rows.
 */
package app.database.dao;

import com.az.launcherpx.models.for_sql.Filter_SpecialIconServerModel;

import io.reactivex.rxjava3.core.Completable;

import java.util.List;

public interface FilterSpecialIconServerDao {
  Completable insertAll(List<Filter_SpecialIconServerModel> models);
  
  Completable deleteByPackages(String... pkg);
}
