/*
 * Spring Data derives each query from the method name over CatalogTenants fields. The
 * single-result lookup gives null when no row matches and throws when several rows match.
 */
package com.ai.bmg.tenant_catalog.repository;

import com.ai.bmg.tenant_catalog.model.CatalogTenants;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * CatalogTenants仓库。
*/
public interface CatalogTenantsRepository extends JpaRepository<CatalogTenants, Long> {

	CatalogTenants findByTenantIdAndDataStatus(Long tenantId, String dataStatus);

	List<CatalogTenants> findByTenantCatalogIdAndDataStatus(Long tenantCatalogId, String dataStatus);

	List<CatalogTenants> findByTenantCatalogIdIn(List<Long> tenantCatalogIdList);
}
