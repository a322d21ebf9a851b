package app.database.dao;

import com.az.launcherpx.models.for_sql.Filter_SpecialIconServerModel;

import fb.a_2;

import java.util.List;

/**
 * Bulk writes for special-icon filter rows keyed by package.
 */
public interface FilterSpecialIconServerDao {
  a_2 insertAll(List<Filter_SpecialIconServerModel> models);
  
  a_2 deleteByPackages(String... pkg);
}
