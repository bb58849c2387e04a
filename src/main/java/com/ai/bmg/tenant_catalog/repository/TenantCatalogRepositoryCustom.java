package com.ai.bmg.tenant_catalog.repository;

import com.ai.bmg.tenant_catalog.model.TenantCatalog;

/**
 * 以SQL查询TenantCatalog的仓库。
*/
public interface TenantCatalogRepositoryCustom {

	TenantCatalog findByTenantCatalogId(Long tenantCatalogId);
}
