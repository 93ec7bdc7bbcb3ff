// Stand-in for the framework: the element cache of the Delphi conversions.
package com.gs.gapp.metamodel.objectpascal;

import com.gs.gapp.metamodel.basic.ModelElementCache;

public class ObjectPascalModelElementCache extends ModelElementCache {
}
