// Stand-in for the com.ai.abc framework class BaseException, which no registry serves.
package com.ai.abc.exception;

public class BaseException extends Exception {

	public BaseException(String message) {
		super(message);
	}
}
