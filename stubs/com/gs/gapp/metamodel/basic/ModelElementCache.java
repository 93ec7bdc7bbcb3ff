// Stand-in for the framework: remembers which element a converter made from which source element
// and previous element, so that a conversion is not done twice.
package com.gs.gapp.metamodel.basic;

import java.util.ArrayList;
import java.util.List;

public class ModelElementCache {

	private final List<Object[]> entries = new ArrayList<>();

	public void add(Object source, ModelElementI previous, ModelElementI result) {
		entries.add(new Object[] {source, previous, result});
	}

	/**
	 * @return the element made from source with the same previous element that is an instance of
	 *         resultClass, or null
	 */
	public <R> R find(Object source, ModelElementI previous, Class<R> resultClass) {
		for (Object[] entry : entries) {
			if (entry[0] == source && entry[1] == previous && resultClass.isInstance(entry[2])) {
				return resultClass.cast(entry[2]);
			}
		}
		return null;
	}
}
