/*
 * Read-only lookups of tenant catalogs and of the catalog-to-tenant entries, each handing off to a
 * single repository query. Every method runs inside the class-level transaction. Each one wraps
 * the repository result in an Optional and unwraps it again, so a missing entity comes back as
 * null rather than as an exception. The three injected repositories are the only shared state, and
 * the methods need no particular call order.
 */
package com.ai.bmg.tenant_catalog.service;

import com.ai.bmg.tenant_catalog.model.CatalogTenants;
import com.ai.bmg.tenant_catalog.model.TenantCatalog;
import com.ai.bmg.tenant_catalog.repository.CatalogTenantsRepository;
import com.ai.bmg.tenant_catalog.repository.TenantCatalogRepository;
import com.ai.bmg.tenant_catalog.repository.TenantCatalogRepositoryCustom;

import java.util.List;
import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 查询服务层。
*/
@Service
@Transactional
public class TenantCatalogQueryService {
	
	/**
	 * Backs the id, secTenantId, root-catalog and data-status lookups of TenantCatalog.
	 */
	@Autowired
	private TenantCatalogRepository tenantCatalogRepository;

	/**
	 * Used only by the three CatalogTenants lookups.
	 */
	@Autowired
	private CatalogTenantsRepository catalogTenantsRepository;

	/**
	 * Used only by findParentTenantCatalogIdBySql.
	 */
	@Autowired
	private TenantCatalogRepositoryCustom tenantCatalogRepositoryCustom;

	/**
	 * 查询TenantCatalog
	 */
	public TenantCatalog findTenantCatalog(Long tenantCatalogId) throws Exception {
		// findById already returns an Optional, so no ofNullable wrapping is needed here; an
		// unknown id yields null.
		Optional<TenantCatalog> tenantCatalog = tenantCatalogRepository.findById(tenantCatalogId);
		
		if (tenantCatalog.isPresent()) {
			return tenantCatalog.get();
		}
		return null;	
	}
	
	/**
	 * 根据secTenantID查询TenantCatalog
	 */
	public TenantCatalog findBySecTenantId(Long secTenantId) throws Exception {
        // The repository returns a plain entity or null; ofNullable turns null into an empty
        // Optional, so the method returns null instead of throwing.
        Optional<TenantCatalog> tenantCatalog = Optional.ofNullable(tenantCatalogRepository.findBySecTenantId(secTenantId));
		
		if (tenantCatalog.isPresent()) {
			return tenantCatalog.get();
		}
		return null;	
	}

	/**
	 * 根据secTenantID查询没有父目录的TenantCatalog
	 */
	public TenantCatalog findBySecTenantIdAndParentCatalogIdIsNull(Long secTenantId) throws Exception {
		// Matches only a catalog of this secTenantId whose parentCatalogId is null, that is, a
		// root catalog of that tenant.
		Optional<TenantCatalog> tenantCatalog = Optional.ofNullable(tenantCatalogRepository.findBySecTenantIdAndParentCatalogIdIsNull(secTenantId));

		if (tenantCatalog.isPresent()) {
			return tenantCatalog.get();
		}
		return null;
	}
	
	/**
	 * 根据secTenantID批量查询TenantCatalog
	 */
	public List<TenantCatalog> findBySecTenantIdIn(List<Long> secTenantId) throws Exception {
		// For list queries the Optional only guards against a null list; an empty list passes
		// through unchanged, so callers must handle both null and an empty list.
		Optional<List<TenantCatalog>> tenantCatalog = Optional.ofNullable(tenantCatalogRepository.findBySecTenantIdIn(secTenantId));

		if (tenantCatalog.isPresent()) {
			return tenantCatalog.get();
		}
		return null;
	}
	
	/**
	 * 查询所有没有父目录的TenantCatalog
	 */
	public List<TenantCatalog> findByParentTenantCatalogIsNull() throws Exception
	{
		// Takes no tenant filter, so it returns the root catalogs of every tenant at once.
		Optional<List<TenantCatalog>> tenantCatalog = Optional.ofNullable(tenantCatalogRepository.findByParentCatalogIdIsNull());
		if (tenantCatalog.isPresent())
		{
			return tenantCatalog.get();
		}
		return null;
	}

	/**
	 * 根据子TENANT租户CATALOG ID查询父TenantCatalog
	 */
	public TenantCatalog findParentTenantCatalogIdBySql(Long tenantCatalogId) throws Exception
	{
		// Goes through the custom repository; the argument is the child's id, and the result is
		// treated as its parent, or null when nothing is found.
		Optional<TenantCatalog> tenantCatalog = Optional.ofNullable(tenantCatalogRepositoryCustom.findByTenantCatalogId(tenantCatalogId));
		if (tenantCatalog.isPresent())
		{
			return tenantCatalog.get();
		}
		return null;
	}

	/**
	 * 根据租户ID和数据状态查询CatalogTenants
	 */
	public CatalogTenants findByTenantIdAndDataStatus(Long tenantId,String dataStatus) throws Exception {
        // Returns a single CatalogTenants, so at most one entry is expected per tenant and data
        // status.
        Optional<CatalogTenants> result = Optional.ofNullable(catalogTenantsRepository.findByTenantIdAndDataStatus(tenantId,dataStatus));

		if (result.isPresent()) {
			return result.get();
		}
		return null;
	}

    /**
     * 根据目录ID和数据状态查询CatalogTenants
     */
    public List<CatalogTenants> findCatalogTenantsByTenantCatalogIdAndDataStatus(Long tenantCatalogId,String dataStatus) throws Exception {
        // Same null-or-list behaviour as the other list lookups, filtered by catalog id and data
        // status together.
        Optional<List<CatalogTenants>> result = Optional.ofNullable(catalogTenantsRepository.findByTenantCatalogIdAndDataStatus(tenantCatalogId,dataStatus));

		if (result.isPresent()) {
			return result.get();
		}
		return null;
    }

    /**
     * 根据目录ID和数据状态查询TenantCatalog
     */
    public TenantCatalog findTenantCatalogByTenantCatalogIdAndDataStatus(Long tenantCatalogId,String dataStatus) throws Exception {
        Optional<TenantCatalog> result = Optional.ofNullable(tenantCatalogRepository.findByTenantCatalogIdAndDataStatus(tenantCatalogId,dataStatus));

        if (result.isPresent()) {
            return result.get();
        }
        return null;
    }

    /**
     * 根据目录ID列表查询CatalogTenants
     */
    public List<CatalogTenants> findByTenantCatalogIdIn(List<Long> tenantCatalogIdList) throws Exception {
        // Batch form that covers several catalog ids in one query; the id list is passed to the
        // repository as given, including when it is empty.
        Optional<List<CatalogTenants>> catalogTenants = Optional.ofNullable(catalogTenantsRepository.findByTenantCatalogIdIn(tenantCatalogIdList));

        if(catalogTenants.isPresent()) {
            return catalogTenants.get();
        }

        return null;
    }
}
