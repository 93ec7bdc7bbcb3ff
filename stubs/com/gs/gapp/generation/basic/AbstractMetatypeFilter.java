// Stand-in for the framework: the element classes for which a generation group writes targets,
// matched on the exact class.
package com.gs.gapp.generation.basic;

import java.util.HashSet;
import java.util.Set;

public abstract class AbstractMetatypeFilter {

	private final Set<Class<?>> metaTypes = new HashSet<>();

	protected void addMetaTypeWithTargetGeneration(Class<?> metaType) {
		metaTypes.add(metaType);
	}

	public boolean isTargetGeneratedForMetaType(Class<?> metaType) {
		return metaTypes.contains(metaType);
	}
}
