// Stand-in for the framework: a model converter. It validates the given elements, then has each
// of its element converters convert the elements it is responsible for, and returns all elements
// made, in creation order.
package com.gs.gapp.metamodel.converter;

import com.gs.gapp.metamodel.basic.Message;
import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.basic.ModelElementCache;
import com.gs.gapp.metamodel.basic.ModelElementI;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.jenerateit.modelconverter.ModelConverterOptions;

public abstract class AbstractConverter {

	private final ModelElementCache modelElementCache;
	private ModelConverterOptions options;
	private final List<Message> messages = new ArrayList<>();
	private final List<ModelElementI> createdElements = new ArrayList<>();
	private List<AbstractModelElementConverter<?, ? extends ModelElementI>> elementConverters = new ArrayList<>();

	protected AbstractConverter(ModelElementCache modelElementCache) {
		this.modelElementCache = modelElementCache;
	}

	/**
	 * Host entry: converts the given elements with the given options.
	 *
	 * @return every element created, in creation order
	 */
	public List<ModelElementI> convert(Collection<?> elements, ModelConverterOptions options) {
		this.options = options;
		onInitOptions();
		onPerformValidationBeforeConversion(new LinkedHashSet<Object>(elements));
		elementConverters = onGetAllModelElementConverters();
		for (Object element : elements) {
			for (AbstractModelElementConverter<?, ? extends ModelElementI> elementConverter : elementConverters) {
				if (elementConverter.getBehavior() == ModelElementConverterBehavior.DEFAULT
						&& elementConverter.isResponsibleFor(element, null)
						&& modelElementCache.find(element, null, elementConverter.getTargetClass()) == null) {
					convert(elementConverter, element, null);
				}
			}
		}
		return createdElements;
	}

	public abstract ConverterOptions getConverterOptions();

	protected ModelConverterOptions getOptions() {
		return options;
	}

	protected void onInitOptions() {
	}

	protected abstract List<AbstractModelElementConverter<?, ? extends ModelElementI>> onGetAllModelElementConverters();

	protected void onPerformValidationBeforeConversion(Set<Object> modelElements) {
	}

	protected void addMessages(Collection<? extends Message> newMessages) {
		messages.addAll(newMessages);
	}

	public List<Message> getMessages() {
		return messages;
	}

	/**
	 * @return the element converted before from element with the same previous element that is a
	 *         resultClass, else the element made now by the first converter responsible, or null
	 */
	<R extends ModelElementI> R convertWithOtherConverter(Class<R> resultClass, Object element, ModelElementI previous) {
		R result = modelElementCache.find(element, previous, resultClass);
		if (result != null) {
			return result;
		}
		for (AbstractModelElementConverter<?, ? extends ModelElementI> elementConverter : elementConverters) {
			if (elementConverter.isResponsibleFor(element, previous, resultClass)) {
				return resultClass.cast(convert(elementConverter, element, previous));
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	private ModelElementI convert(AbstractModelElementConverter<?, ? extends ModelElementI> elementConverter, Object element, ModelElementI previous) {
		AbstractModelElementConverter<Object, ModelElementI> converter = (AbstractModelElementConverter<Object, ModelElementI>) elementConverter;
		ModelElementI result = converter.onCreateModelElement(element, previous);
		if (result instanceof ModelElement) {
			((ModelElement) result).setOriginatingElement(element);
		}
		if (element instanceof ModelElement) {
			((ModelElement) element).addExtensionElement(result);
		}
		modelElementCache.add(element, previous, result);
		createdElements.add(result);
		converter.onConvert(element, result);
		return result;
	}
}
