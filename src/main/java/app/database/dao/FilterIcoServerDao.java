package app.database.dao;

import com.az.launcherpx.models.for_sql.Filter_IcoSeverModel;

import fb.a_2;

import java.util.List;

/**
 * Bulk writes for icon-link filter rows keyed by package.
 */
public interface FilterIcoServerDao {
  a_2 insertAll(List<Filter_IcoSeverModel> models);
  
  a_2 deleteByPackages(String... pkg);
}
