/*
 * Declares a deferred bulk insert and a deletion by package for Filter_Categories_App_Model rows,
 * both as RxJava Completables.
 */
package app.database.dao;

import com.az.launcherpx.models.for_sql.Filter_Categories_App_Model;

import io.reactivex.rxjava3.core.Completable;

import java.util.List;

public interface FilterCategoriesAppDao {
  Completable insertAll(List<Filter_Categories_App_Model> models);
  
  Completable deleteByPackages(String... pkg);
}
