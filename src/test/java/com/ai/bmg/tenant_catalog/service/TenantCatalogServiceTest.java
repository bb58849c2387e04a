/*
 * Exercises the write methods of the command service: saving, creating under a parent, filing and
 * removing tenants, and deleting a subtree. Results are read back through the query service or
 * straight from the catalog repository. Unknown ids are expected to raise
 * BusinessObjectNotFoundException.
 */
package com.ai.bmg.tenant_catalog.service;

import static org.junit.jupiter.api.Assertions.*;

import com.ai.abc.exception.BusinessObjectNotFoundException;
import com.ai.bmg.tenant_catalog.model.CatalogTenants;
import com.ai.bmg.tenant_catalog.model.TenantCatalog;
import com.ai.bmg.tenant_catalog.repository.TenantCatalogRepository;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class TenantCatalogServiceTest extends ServiceTestBase {

	@Autowired
	private TenantCatalogRepository tenantCatalogRepository;

	private Long parentOf(String name) {
		// Returns the parent id of the first catalog with that name. get() throws
		// NoSuchElementException when no catalog has the name, so the names must stay unique
		// across tests.
		return tenantCatalogRepository.findAll().stream().filter(c -> name.equals(c.getName())).findFirst().get().getParentCatalogId();
	}

	@Test
	void saveReturnsTheSavedRows() throws Exception {
		TenantCatalog tenantCatalog = new TenantCatalog();
		// The same instance must come back, with its generated id filled in for the next lookup.
		assertSame(tenantCatalog, tenantCatalogService.saveTenantCatalog(tenantCatalog));
		assertNotNull(tenantCatalogQueryService.findTenantCatalog(tenantCatalog.getTenantCatalogId()));
		// A tenant row that has no catalog and no fields set still receives an id.
		assertNotNull(tenantCatalogService.saveCatalogTenants(new CatalogTenants()).getCatalogTenantsId());
	}

	@Test
	void createSetsTheParentOnlyForAnIdAboveZero() throws Exception {
		Long parent = catalog(null, null);
		tenantCatalogService.createTenantCatalog(parent, "create-child", "c", "i");
		tenantCatalogService.createTenantCatalog(null, "create-null", "c", "i");
		tenantCatalogService.createTenantCatalog(0L, "create-zero", "c", "i");
		tenantCatalogService.createTenantCatalog(-1L, "create-negative", "c", "i");
		assertEquals(parent, parentOf("create-child"));
		// Null, 0 and -1 all leave the catalog as a root. Only an id of 1 or more sets the parent.
		for (String name : List.of("create-null", "create-zero", "create-negative")) {
			assertNull(parentOf(name));
		}
	}

	@Test
	void addCatalogTenantFilesTenantsInAKnownCatalog() throws Exception {
		Long id = catalog(null, null);
		addTenant(id, 31L, "1");
		addTenant(id, 32L, "1");
		assertEquals(List.of(31L, 32L), tenantIds(id));
		// -1 matches no catalog, so filing a tenant there must fail.
		assertThrows(BusinessObjectNotFoundException.class, () -> addTenant(-1L, 33L, "1"));
	}

	@Test
	void deleteCatalogTenantsRemovesOnlyThatTenant() throws Exception {
		Long id = catalog(null, null);
		addTenant(id, 41L, "1");
		addTenant(id, 42L, "1");
		// The row id of tenant 41 picks the row to remove, and tenant 42 in the same catalog
		// stays.
		tenantCatalogService.deleteCatalogTenants(id, tenantCatalogQueryService.findByTenantIdAndDataStatus(41L, "1").getCatalogTenantsId());
		assertEquals(List.of(42L), tenantIds(id));
		assertThrows(BusinessObjectNotFoundException.class, () -> tenantCatalogService.deleteCatalogTenants(-1L, 1L));
	}

	@Test
	void deleteTenantCatalogRemovesTheSubtreeAndItsTenants() throws Exception {
		Long root = catalog(null, null);
		Long child = catalog(root, null);
		Long grandchild = catalog(child, null);
		Long other = catalog(null, null);
		addTenant(child, 51L, "1");
		addTenant(grandchild, 52L, "1");
		tenantCatalogService.deleteTenantCatalog(root);
		for (Long id : List.of(root, child, grandchild)) {
			assertNull(tenantCatalogQueryService.findTenantCatalog(id));
		}
		// Tenant rows of the removed descendants must also be gone, not only rows under the root
		// itself.
		assertTrue(tenantCatalogQueryService.findByTenantCatalogIdIn(List.of(child, grandchild)).isEmpty());
		// The unrelated root shows that the delete stops at the subtree.
		assertNotNull(tenantCatalogQueryService.findTenantCatalog(other));
		// A second delete of the same id finds nothing and must throw.
		assertThrows(BusinessObjectNotFoundException.class, () -> tenantCatalogService.deleteTenantCatalog(root));
	}
}
