// Stand-in for the framework: a validator whose rules are the framework's own; it reports nothing.
package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.Message;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public class ValidatorServiceModel {

	public Collection<Message> validate(Set<Object> modelElements) {
		return Collections.emptyList();
	}
}
