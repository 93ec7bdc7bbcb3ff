// Stand-in for the framework: a persistence module; a basic module made from it is a data module.
package com.gs.gapp.metamodel.persistence;

import com.gs.gapp.metamodel.basic.Module;

public class PersistenceModule extends Module {

	public PersistenceModule(String name) {
		super(name);
	}
}
