/*
 * Maps a catalog node. Nodes form a tree through the plain parentCatalogId value, and each node
 * owns the rows that file tenants under it. The children list is loaded from that column but never
 * written, so moving a catalog means changing parentCatalogId. Tenant rows follow the catalog
 * through every persistence operation, and dropping one from the list deletes it.
 */
package com.ai.bmg.tenant_catalog.model;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;

/**
 * 租户目录。
*/
@Entity
public class TenantCatalog {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long tenantCatalogId;

	private Long parentCatalogId;

	private Long secTenantId;

	private String name;

	private String code;

	private String icon;

	private String dataStatus;

	// 子目录只经由parentCatalogId写入
	@OneToMany
	@JoinColumn(name = "parentCatalogId", insertable = false, updatable = false)
	private List<TenantCatalog> children;

	/**
	 * CatalogTenants.tenantCatalog owns the foreign key, so an element added here is linked only
	 * if its setTenantCatalog was also called. No accessor in this class exposes the list.
	 */
	@OneToMany(mappedBy = "tenantCatalog", cascade = CascadeType.ALL, orphanRemoval = true)
	private List<CatalogTenants> catalogTenants = new ArrayList<>();

	public Long getTenantCatalogId() { return tenantCatalogId; }

	public Long getParentCatalogId() { return parentCatalogId; }

	public void setParentCatalogId(Long parentCatalogId) { this.parentCatalogId = parentCatalogId; }

	public Long getSecTenantId() { return secTenantId; }

	public void setSecTenantId(Long secTenantId) { this.secTenantId = secTenantId; }

	public String getName() { return name; }

	public void setName(String name) { this.name = name; }

	public String getCode() { return code; }

	public void setCode(String code) { this.code = code; }

	public String getIcon() { return icon; }

	public void setIcon(String icon) { this.icon = icon; }

	public String getDataStatus() { return dataStatus; }

	public void setDataStatus(String dataStatus) { this.dataStatus = dataStatus; }

	/**
	 * Null on a new instance, because the field has no initializer.
	 */
	public List<TenantCatalog> getChildren() { return children; }
}
