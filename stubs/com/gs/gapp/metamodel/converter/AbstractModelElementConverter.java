// Stand-in for the framework: converts one kind of source element (the bound of S) into one kind
// of target element (the bound of T).
package com.gs.gapp.metamodel.converter;

import com.gs.gapp.metamodel.basic.ModelElementI;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.TypeVariable;

public abstract class AbstractModelElementConverter<S, T extends ModelElementI> {

	private final AbstractConverter modelConverter;
	private final ModelElementConverterBehavior behavior;
	private final Class<?> sourceClass;
	private final Class<?> targetClass;

	protected AbstractModelElementConverter(AbstractConverter modelConverter, ModelElementConverterBehavior behavior) {
		this.modelConverter = modelConverter;
		this.behavior = behavior;
		TypeVariable<?>[] typeParameters = getClass().getTypeParameters();
		this.sourceClass = boundOf(typeParameters[0]);
		this.targetClass = boundOf(typeParameters[1]);
	}

	private static Class<?> boundOf(TypeVariable<?> typeVariable) {
		java.lang.reflect.Type bound = typeVariable.getBounds()[0];
		return (Class<?>) (bound instanceof ParameterizedType ? ((ParameterizedType) bound).getRawType() : bound);
	}

	ModelElementConverterBehavior getBehavior() {
		return behavior;
	}

	protected Class<?> getTargetClass() {
		return targetClass;
	}

	public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement) {
		return sourceClass.isInstance(originalModelElement);
	}

	public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement,
			Class<? extends ModelElementI> resultClass) {
		return (resultClass == null || resultClass.isAssignableFrom(targetClass))
				&& isResponsibleFor(originalModelElement, previousResultingModelElement);
	}

	protected abstract T onCreateModelElement(S originalModelElement, ModelElementI previousResultingModelElement);

	protected void onConvert(S originalModelElement, T resultingModelElement) {
	}

	protected <R extends ModelElementI> R convertWithOtherConverter(Class<R> resultClass, Object element) {
		return modelConverter.convertWithOtherConverter(resultClass, element, null);
	}

	protected <R extends ModelElementI> R convertWithOtherConverter(Class<R> resultClass, Object element, ModelElementI previous) {
		return modelConverter.convertWithOtherConverter(resultClass, element, previous);
	}

	protected AbstractConverter getModelConverter() {
		return modelConverter;
	}

	protected ConverterOptions getConverterOptions() {
		return getModelConverter().getConverterOptions();
	}
}
