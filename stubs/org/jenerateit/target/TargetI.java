// Stand-in for the framework: a generation target, a file written from a model element.
package org.jenerateit.target;

public interface TargetI<D> {
}
