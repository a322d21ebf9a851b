package app.database.dao;

import com.az.launcherpx.models.for_sql.Filter_Categories_App_Model;

import fb.a_2;

import java.util.List;

/**
 * Bulk writes for category-filter rows keyed by package.
 */
public interface FilterCategoriesAppDao {
  a_2 insertAll(List<Filter_Categories_App_Model> models);
  
  a_2 deleteByPackages(String... pkg);
}
