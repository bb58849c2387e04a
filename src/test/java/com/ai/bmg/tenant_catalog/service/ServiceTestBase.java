/*
 * Shared Spring Boot test setup that injects both services. Its helpers create catalogs and tenant
 * rows through the service and read back a catalog's tenant ids. No transaction wraps these tests,
 * so rows written by one test stay visible to later ones.
 */
package com.ai.bmg.tenant_catalog.service;

import com.ai.bmg.tenant_catalog.model.CatalogTenants;
import com.ai.bmg.tenant_catalog.model.TenantCatalog;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
abstract class ServiceTestBase {

	@Autowired
	TenantCatalogService tenantCatalogService;

	@Autowired
	TenantCatalogQueryService tenantCatalogQueryService;

	/**
	 * Stores status "1". Either id may be null, and the generated id is returned.
	 */
	Long catalog(Long parentCatalogId, Long secTenantId) throws Exception {
		TenantCatalog tenantCatalog = new TenantCatalog();
		tenantCatalog.setParentCatalogId(parentCatalogId);
		tenantCatalog.setSecTenantId(secTenantId);
		tenantCatalog.setDataStatus("1");
		return tenantCatalogService.saveTenantCatalog(tenantCatalog).getTenantCatalogId();
	}

	void addTenant(Long tenantCatalogId, Long tenantId, String dataStatus) throws Exception {
		CatalogTenants catalogTenants = new CatalogTenants();
		catalogTenants.setTenantId(tenantId);
		catalogTenants.setDataStatus(dataStatus);
		tenantCatalogService.addCatalogTenant(tenantCatalogId, catalogTenants);
	}

	List<Long> tenantIds(Long tenantCatalogId) throws Exception {
		// Only rows with status "1" are counted, in the order the query returns them.
		return tenantCatalogQueryService.findCatalogTenantsByTenantCatalogIdAndDataStatus(tenantCatalogId, "1").stream().map(CatalogTenants::getTenantId).toList();
	}
}
