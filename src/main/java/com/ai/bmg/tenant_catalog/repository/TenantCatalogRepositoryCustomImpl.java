/*
 * Finds a catalog's parent with a native self-join. Row c is the given catalog, and row p is the
 * row whose id equals c's parent_catalog_id.
 */
package com.ai.bmg.tenant_catalog.repository;

import com.ai.bmg.tenant_catalog.model.TenantCatalog;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Repository;

/**
 * TenantCatalogRepositoryCustom的SQL实现。
*/
@Repository
public class TenantCatalogRepositoryCustomImpl implements TenantCatalogRepositoryCustom {

	@PersistenceContext
	private EntityManager entityManager;

	@Override
	public TenantCatalog findByTenantCatalogId(Long tenantCatalogId) {
		List<?> result = entityManager.createNativeQuery("select p.* from tenant_catalog p"
				+ " join tenant_catalog c on p.tenant_catalog_id = c.parent_catalog_id"
				+ " where c.tenant_catalog_id = :tenantCatalogId", TenantCatalog.class)
				.setParameter("tenantCatalogId", tenantCatalogId).getResultList();
		// A root or an unknown id matches no row and gives null. At most one row can match,
		// because p's id is the key.
		return result.isEmpty() ? null : (TenantCatalog) result.get(0);
	}
}
