// Stand-in for the framework: the target classes of a generation group, in order.
package com.gs.gapp.generation.basic;

import java.util.LinkedHashSet;

import org.jenerateit.target.TargetI;

public abstract class AbstractTargetSet extends LinkedHashSet<Class<? extends TargetI<?>>> {

	private static final long serialVersionUID = 1L;
}
