/*
 * Spring Data derives each query from its method name. The single-result methods give null on no
 * match and throw when several rows match, for example when two catalogs share one secTenantId.
 */
package com.ai.bmg.tenant_catalog.repository;

import com.ai.bmg.tenant_catalog.model.TenantCatalog;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * TenantCatalog仓库。
*/
public interface TenantCatalogRepository extends JpaRepository<TenantCatalog, Long> {

	TenantCatalog findBySecTenantId(Long secTenantId);

	TenantCatalog findBySecTenantIdAndParentCatalogIdIsNull(Long secTenantId);

	List<TenantCatalog> findBySecTenantIdIn(List<Long> secTenantId);

	List<TenantCatalog> findByParentCatalogIdIsNull();

	TenantCatalog findByTenantCatalogIdAndDataStatus(Long tenantCatalogId, String dataStatus);
}
