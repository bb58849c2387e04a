/*
 * Maps one row that places a tenant id, with its own status string, in one catalog. The
 * tenantCatalog association writes the foreign key. A read-only field mirrors the same column so
 * that queries can filter by the plain catalog id.
 */
package com.ai.bmg.tenant_catalog.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * 目录下的租户。
*/
@Entity
public class CatalogTenants {

	/**
	 * The database assigns this on insert, and the class has no setter for it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long catalogTenantsId;

	private Long tenantId;

	private String dataStatus;

	@ManyToOne
	@JoinColumn(name = "tenantCatalogId")
	private TenantCatalog tenantCatalog;

	// 与tenantCatalog同列，只读，供按目录ID查询
	@Column(insertable = false, updatable = false)
	private Long tenantCatalogId;

	public Long getCatalogTenantsId() { return catalogTenantsId; }

	public Long getTenantId() { return tenantId; }

	public void setTenantId(Long tenantId) { this.tenantId = tenantId; }

	public String getDataStatus() { return dataStatus; }

	public void setDataStatus(String dataStatus) { this.dataStatus = dataStatus; }

	public void setTenantCatalog(TenantCatalog tenantCatalog) { this.tenantCatalog = tenantCatalog; }

	/**
	 * This is filled only when the row is read from the database. setTenantCatalog leaves it
	 * unchanged, so it stays null on a new instance.
	 */
	public Long getTenantCatalogId() { return tenantCatalogId; }
}
