// Stand-in for the com.ai.abc framework class BusinessObjectNotFoundException, which no registry serves.
package com.ai.abc.exception;

public class BusinessObjectNotFoundException extends BaseException {

	public BusinessObjectNotFoundException(String className, String id) {
		super(className + " not found: " + id);
	}
}
