/*
 * Runs the application and drives both services from start to finish. It builds a small tree,
 * files two tenants in one branch and prints lookups. Then it removes one tenant and deletes the
 * root.
 */
package com.ai.bmg.tenant_catalog;

import com.ai.bmg.tenant_catalog.model.CatalogTenants;
import com.ai.bmg.tenant_catalog.model.TenantCatalog;
import com.ai.bmg.tenant_catalog.service.TenantCatalogQueryService;
import com.ai.bmg.tenant_catalog.service.TenantCatalogService;

import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;

public class TenantCatalogExample {

	public static void main(String[] args) throws Exception {
		ConfigurableApplicationContext context = SpringApplication.run(TenantCatalogApplication.class, args);
		TenantCatalogService service = context.getBean(TenantCatalogService.class);
		TenantCatalogQueryService query = context.getBean(TenantCatalogQueryService.class);

		TenantCatalog root = new TenantCatalog();
		root.setName("root");
		// The database generates the ids, so each save's result must be read before a child can
		// refer to its parent.
		Long rootId = service.saveTenantCatalog(root).getTenantCatalogId();
		TenantCatalog childA = new TenantCatalog();
		childA.setName("child-a");
		childA.setParentCatalogId(rootId);
		Long childAId = service.saveTenantCatalog(childA).getTenantCatalogId();
		// The parent id, name, code and icon are passed as separate values instead of a prepared
		// entity. This adds child-b under the root and a grandchild under child-a.
		service.createTenantCatalog(rootId, "child-b", "b", "icon-b");
		service.createTenantCatalog(childAId, "grandchild", "g", "icon-g");

		// The loop runs for tenant ids 100 and 101. Each pass creates a new row with status "1" in
		// child-a.
		for (long tenantId = 100; tenantId <= 101; tenantId++) {
			CatalogTenants tenant = new CatalogTenants();
			tenant.setTenantId(tenantId);
			tenant.setDataStatus("1");
			service.addCatalogTenant(childAId, tenant);
		}

		System.out.println("parent of child-a: " + query.findParentTenantCatalogIdBySql(childAId).getName());
		System.out.println("tenants in child-a: " + query.findCatalogTenantsByTenantCatalogIdAndDataStatus(childAId, "1").size());
		// The row id of tenant 100's entry is looked up and passed together with its catalog id,
		// so that only that one row is removed.
		service.deleteCatalogTenants(childAId, query.findByTenantIdAndDataStatus(100L, "1").getCatalogTenantsId());
		System.out.println("after removing one: " + query.findCatalogTenantsByTenantCatalogIdAndDataStatus(childAId, "1").size());
		service.deleteTenantCatalog(rootId);
		System.out.println("roots left: " + query.findByParentTenantCatalogIsNull().size());
		context.close();
	}
}
