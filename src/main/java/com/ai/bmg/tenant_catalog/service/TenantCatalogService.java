/*
 * Write side for tenant catalogs: creating, saving and deleting catalogs, and adding or removing
 * the CatalogTenants entries attached to them. Operations on an existing catalog first load it by
 * id and throw BusinessObjectNotFoundException when it is absent. They then change the loaded
 * catalog and save it back. Deletion recurses through a catalog's children before removing the
 * catalog itself.
 */
package com.ai.bmg.tenant_catalog.service;

import com.ai.abc.exception.BaseException;
import com.ai.abc.exception.BusinessObjectNotFoundException;
import com.ai.abc.util.ModelMemberUtil;
import com.ai.bmg.tenant_catalog.model.CatalogTenants;
import com.ai.bmg.tenant_catalog.model.TenantCatalog;
import com.ai.bmg.tenant_catalog.repository.CatalogTenantsRepository;
import com.ai.bmg.tenant_catalog.repository.TenantCatalogRepository;

import java.util.List;
import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 服务层。
*/
@Service
@Transactional
public class TenantCatalogService {
	
	@Autowired
	private TenantCatalogRepository tenantCatalogRepository;

    @Autowired
    private CatalogTenantsRepository catalogTenantsRepository;

    public TenantCatalog saveTenantCatalog(TenantCatalog tenantCatalog) throws Exception {
		// The passed instance is returned, not the object that save returns.
		tenantCatalogRepository.save(tenantCatalog);
        return tenantCatalog;
    }

    public CatalogTenants saveCatalogTenants(CatalogTenants catalogTenants) throws Exception {
        return catalogTenantsRepository.save(catalogTenants);
    }

	/**
	 * 创建TenantCatalog，父目录ID大于0时才设置父目录
	 */
	public void createTenantCatalog(Long parentTenantCatalogId, String name, String code, String icon) throws BaseException {

	    TenantCatalog tenantCatalog = new TenantCatalog();
	    // A null, zero or negative parent id, for example 0, leaves the parent unset, so the new
	    // catalog is created at the top level.
	    if(null != parentTenantCatalogId && parentTenantCatalogId > 0) {
            tenantCatalog.setParentCatalogId(parentTenantCatalogId);
        }
        tenantCatalog.setName(name);
        tenantCatalog.setCode(code);
        tenantCatalog.setIcon(icon);
        tenantCatalogRepository.save(tenantCatalog);
	}
    
    
    
	/**
	* 主对象TenantCatalog新增从对象CatalogTenants
	*/
	public void addCatalogTenant(Long tenantCatalogId, CatalogTenants catalogTenants) throws Exception {
		Optional<TenantCatalog> mainObjOptional = tenantCatalogRepository.findById(tenantCatalogId);
		// A missing catalog fails fast, reporting the class name and the id as text, before the
		// child is touched.
		if(!mainObjOptional.isPresent()) throw new BusinessObjectNotFoundException(TenantCatalog.class.getName(), String.valueOf(tenantCatalogId));
		TenantCatalog mainObj = mainObjOptional.get();
		// The back reference is set before ModelMemberUtil adds the child to the catalog, and then
		// the catalog, not the child, is saved.
		catalogTenants.setTenantCatalog(mainObj);
		ModelMemberUtil.createMember(mainObj, "com.ai.bmg.tenant_catalog.model.CatalogTenants", catalogTenants);
		tenantCatalogRepository.save(mainObj);
	}
    

	/**
	* 删除TenantCatalog及其所有子目录
	*/
	public void deleteTenantCatalog(Long tenantCatalogId) throws Exception {

        Optional<TenantCatalog> mainObjOptional = tenantCatalogRepository.findById(tenantCatalogId);
        if(!mainObjOptional.isPresent()) throw new BusinessObjectNotFoundException(TenantCatalog.class.getName(),String.valueOf(tenantCatalogId));
        TenantCatalog mainObj = mainObjOptional.get();

		List<TenantCatalog> children = mainObj.getChildren();

		if(null != children && !children.isEmpty()){
		    for(TenantCatalog child : children){
		        // Each child repeats the full lookup and recursion, so for A with child B with
		        // child C the deletions run C, then B, then A. A child that cannot be found stops
		        // the whole call with an exception.
		        deleteTenantCatalog(child.getTenantCatalogId());
            }
        }

        // 删除父目录之前需要先删除子目录
        tenantCatalogRepository.deleteById(tenantCatalogId);
	}
    

	/**
	* 主对象TenantCatalog删除从对象CatalogTenants
	*/
	public void deleteCatalogTenants(Long tenantCatalogId, Long catalogTenantsId) throws Exception {
		Optional<TenantCatalog> mainObjOptional = tenantCatalogRepository.findById(tenantCatalogId);
		if(!mainObjOptional.isPresent()) throw new BusinessObjectNotFoundException(TenantCatalog.class.getName(), String.valueOf(tenantCatalogId));
		TenantCatalog mainObj = mainObjOptional.get();
		// The entry is located by its catalogTenantsId field; the helper's result is cast back to
		// TenantCatalog and saved in place of the loaded object.
		mainObj = (TenantCatalog) ModelMemberUtil.deleteMember(mainObj, "com.ai.bmg.tenant_catalog.model.CatalogTenants", "catalogTenantsId", catalogTenantsId);
		tenantCatalogRepository.save(mainObj);
	}

}
