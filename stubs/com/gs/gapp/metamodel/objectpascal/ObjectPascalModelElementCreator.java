// Stand-in for the framework: the Delphi converters' element creator; the project only passes it
// on, so it has no members.
package com.gs.gapp.metamodel.objectpascal;

public class ObjectPascalModelElementCreator {
}
