/*
 * Starts Spring Boot with component scanning and JPA repository setup rooted at this package and
 * its sub-packages.
 */
package com.ai.bmg.tenant_catalog;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 启动类。
*/
@SpringBootApplication
public class TenantCatalogApplication {

	public static void main(String[] args) {
		SpringApplication.run(TenantCatalogApplication.class, args);
	}
}
