// Stand-in for the framework: a message that a validator reports about the model.
package com.gs.gapp.metamodel.basic;

public class Message {

	private final String text;

	public Message(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
