package com.ai.bmg.tenant_catalog.repository;

import com.ai.bmg.tenant_catalog.model.TenantCatalog;

/**
 * 以SQL查询TenantCatalog的仓库。
*/
public interface TenantCatalogRepositoryCustom {

	/**
	 * 根据子目录ID查询父TenantCatalog
	 */
	TenantCatalog findByTenantCatalogId(Long tenantCatalogId);
}
