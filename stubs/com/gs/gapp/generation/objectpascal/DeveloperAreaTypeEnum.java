// Stand-in for the framework: kinds of developer areas, marked regions of a generated unit.
package com.gs.gapp.generation.objectpascal;

public enum DeveloperAreaTypeEnum {
	ATTRIBUTE_FOR_MEMBER;
}
