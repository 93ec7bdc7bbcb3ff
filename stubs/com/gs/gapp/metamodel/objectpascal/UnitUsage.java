// Stand-in for the framework: a unit named in the uses clause of another unit.
package com.gs.gapp.metamodel.objectpascal;

import com.gs.gapp.metamodel.basic.ModelElement;

public class UnitUsage extends ModelElement {

	private final Unit unit;

	public UnitUsage(Unit unit) {
		super(unit.getName());
		this.unit = unit;
	}

	public Unit getUnit() {
		return unit;
	}
}
