/*
 * Checks each read method of the query service against rows the test writes itself. Rows from
 * other tests remain in the database. The assertions therefore key on fresh ids or on secTenantIds
 * that no other shown test uses, or they check membership instead of exact counts.
 */
package com.ai.bmg.tenant_catalog.service;

import static org.junit.jupiter.api.Assertions.*;

import com.ai.bmg.tenant_catalog.model.TenantCatalog;

import java.util.List;

import org.junit.jupiter.api.Test;

class TenantCatalogQueryServiceTest extends ServiceTestBase {

	@Test
	void findTenantCatalogByIdAndStatus() throws Exception {
		Long id = catalog(null, null);
		assertEquals(id, tenantCatalogQueryService.findTenantCatalog(id).getTenantCatalogId());
		// -1 is used as an id that no catalog has, so the lookup must give null instead of
		// throwing.
		assertNull(tenantCatalogQueryService.findTenantCatalog(-1L));
		assertEquals(id, tenantCatalogQueryService.findTenantCatalogByTenantCatalogIdAndDataStatus(id, "1").getTenantCatalogId());
		// catalog() always stores status "1", so asking for "0" must miss.
		assertNull(tenantCatalogQueryService.findTenantCatalogByTenantCatalogIdAndDataStatus(id, "0"));
	}

	@Test
	void findBySecTenantIds() throws Exception {
		Long root = catalog(null, 71L);
		catalog(root, 72L);
		assertEquals(root, tenantCatalogQueryService.findBySecTenantId(71L).getTenantCatalogId());
		assertEquals(root, tenantCatalogQueryService.findBySecTenantIdAndParentCatalogIdIsNull(71L).getTenantCatalogId());
		// 72 belongs to a child, so the roots-only variant returns nothing.
		assertNull(tenantCatalogQueryService.findBySecTenantIdAndParentCatalogIdIsNull(72L));
		// The count covers one root and one child, 1 + 1 = 2, with no parent filter.
		assertEquals(2, tenantCatalogQueryService.findBySecTenantIdIn(List.of(71L, 72L)).size());
	}

	@Test
	void findByParentTenantCatalogIsNullGivesRootsOnly() throws Exception {
		Long root = catalog(null, null);
		Long child = catalog(root, null);
		List<Long> roots = tenantCatalogQueryService.findByParentTenantCatalogIsNull().stream().map(TenantCatalog::getTenantCatalogId).toList();
		// Other tests leave roots behind, so only membership is checked.
		assertTrue(roots.contains(root));
		assertFalse(roots.contains(child));
	}

	@Test
	void findParentTenantCatalogIdBySql() throws Exception {
		Long root = catalog(null, null);
		Long child = catalog(root, null);
		assertEquals(root, tenantCatalogQueryService.findParentTenantCatalogIdBySql(child).getTenantCatalogId());
		// A root has no parent row for the join to match, so the result is null.
		assertNull(tenantCatalogQueryService.findParentTenantCatalogIdBySql(root));
	}

	@Test
	void findCatalogTenants() throws Exception {
		Long first = catalog(null, null);
		Long second = catalog(null, null);
		addTenant(first, 101L, "1");
		addTenant(first, 102L, "0");
		addTenant(second, 103L, "1");
		assertEquals(first, tenantCatalogQueryService.findByTenantIdAndDataStatus(101L, "1").getTenantCatalogId());
		// Tenant 102 was stored with "0", so tenantIds drops it.
		assertEquals(List.of(101L), tenantIds(first));
		// No status filter applies here. The two rows of the first catalog plus one of the second
		// give 3.
		assertEquals(3, tenantCatalogQueryService.findByTenantCatalogIdIn(List.of(first, second)).size());
	}
}
