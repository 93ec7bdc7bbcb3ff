// Stand-in for the framework: an error that stops writing a target.
package org.jenerateit.writer;

public class WriterException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public WriterException(String message) {
		super(message);
	}
}
