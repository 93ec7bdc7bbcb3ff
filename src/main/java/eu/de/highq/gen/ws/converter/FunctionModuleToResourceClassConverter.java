/*
 * Builds a Delphi REST resource class from a function module and decorates it with attributes that
 * describe HTTP routing. onCreateModelElement creates the class inside the ResourceUnit attached
 * to the module as an extension element, so that unit must exist before this converter runs.
 * onConvert has other converters turn each function into a ResourceFunction or, failing that, a
 * ResourceProcedure. addAttributes then picks the HTTP verb, and addParamAndPathAnnotations marks
 * the parameters and the method path. Class-level Consumes, Produces and Path attributes follow,
 * and a registration statement for the class is appended to the unit's initialization section.
 */
package eu.de.highq.gen.ws.converter;

import com.gs.gapp.converter.basic.delphi.BasicToDelphiConverterOptions;
import com.gs.gapp.converter.function.delphi.FunctionModuleToDelphiClassConverter;
import com.gs.gapp.converter.function.delphi.FunctionToDelphiConverter;
import com.gs.gapp.dsl.rest.MediaTypeEnum;
import com.gs.gapp.dsl.rest.PurposeEnum;
import com.gs.gapp.dsl.rest.RestOptionEnum;
import com.gs.gapp.dsl.rest.RestOptionEnum.ParamTypeEnum;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.options.OptionDefinition.OptionValue;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.function.Function;
import com.gs.gapp.metamodel.function.FunctionModule;
import com.gs.gapp.metamodel.function.FunctionParameter;
import com.gs.gapp.metamodel.objectpascal.AttributeUsage;
import com.gs.gapp.metamodel.objectpascal.Unit;
import com.gs.gapp.metamodel.objectpascal.member.Method;
import com.gs.gapp.metamodel.objectpascal.member.Parameter;
import com.gs.gapp.metamodel.objectpascal.type.Attribute;

import eu.de.highq.gen.ws.metamodel.HTTPVerb;
import eu.de.highq.gen.ws.metamodel.ResourceClass;
import eu.de.highq.gen.ws.metamodel.ResourceFunction;
import eu.de.highq.gen.ws.metamodel.ResourceMethodI;
import eu.de.highq.gen.ws.metamodel.ResourceProcedure;
import eu.de.highq.gen.ws.metamodel.ResourceUnit;
import eu.de.highq.gen.ws.predef.mars.TMARSResourceRegistry;
import eu.de.highq.gen.ws.predef.mars.attributes.BodyParamAttribute;
import eu.de.highq.gen.ws.predef.mars.attributes.ConsumesAttribute;
import eu.de.highq.gen.ws.predef.mars.attributes.CookieParamAttribute;
import eu.de.highq.gen.ws.predef.mars.attributes.DELETEAttribute;
import eu.de.highq.gen.ws.predef.mars.attributes.FormParamAttribute;
import eu.de.highq.gen.ws.predef.mars.attributes.GETAttribute;
import eu.de.highq.gen.ws.predef.mars.attributes.HEADAttribute;
import eu.de.highq.gen.ws.predef.mars.attributes.HeaderParamAttribute;
import eu.de.highq.gen.ws.predef.mars.attributes.OPTIONSAttribute;
import eu.de.highq.gen.ws.predef.mars.attributes.PATCHAttribute;
import eu.de.highq.gen.ws.predef.mars.attributes.POSTAttribute;
import eu.de.highq.gen.ws.predef.mars.attributes.PUTAttribute;
import eu.de.highq.gen.ws.predef.mars.attributes.PathAttribute;
import eu.de.highq.gen.ws.predef.mars.attributes.PathParamAttribute;
import eu.de.highq.gen.ws.predef.mars.attributes.ProducesAttribute;
import eu.de.highq.gen.ws.predef.mars.attributes.QueryParamAttribute;

import java.util.LinkedHashSet;
import java.util.Set;

import org.jenerateit.modelconverter.ModelConverterException;
import org.jenerateit.util.StringTools;

public class FunctionModuleToResourceClassConverter<S extends FunctionModule, T extends ResourceClass> 
       extends FunctionModuleToDelphiClassConverter<S, T> {
	
	public FunctionModuleToResourceClassConverter(final AbstractConverter modelConverter) {
		super(modelConverter);
	}

	/* (non-Javadoc)
	 * @see com.gs.gapp.metamodel.converter.AbstractConverter#onCreateModelElement(com.gs.gapp.metamodel.basic.ModelElementI, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@Override
	protected T onCreateModelElement(S functionModule, ModelElementI previousResultingModelElement) {
		// The cast is unchecked because a plain ResourceClass is returned whatever T is. The class
		// name comes from getClassName, and its unit is the module's single ResourceUnit extension
		// element.
		@SuppressWarnings("unchecked")
		T result = (T) new ResourceClass(this.getClassName(functionModule),
				(Unit) functionModule.getSingleExtensionElement(ResourceUnit.class));
		return result;
	}
	
	@Override
	protected void onConvert(S functionModule, T resourceClass) {
		super.onConvert(functionModule, resourceClass);
		
		for (Function function : functionModule.getFunctions()) {
			
			Method method = null;
			
			// A function is first offered to the ResourceFunction converter; only when that yields
			// null is it converted as a ResourceProcedure, so a function never becomes both.
			ResourceFunction resourceFunction = this.convertWithOtherConverter(
					ResourceFunction.class, function, resourceClass);
			
			if (resourceFunction != null) {
				method = resourceFunction;
			} else {
			
				method = this.convertWithOtherConverter(
						ResourceProcedure.class, function, resourceClass);
				
			}
			
			// A function that neither converter handles is skipped and gets no method attributes.
			if (method != null) {
				this.addAttributes(functionModule, function, resourceClass, method);
			}
		}
		
		// Class attributes are added only after all methods exist. For a class named
		// OrdersResource, the registration line then appended reads as the registry type name
		// followed by ".Instance.RegisterResource<OrdersResource>;".
		addClassAttributes(functionModule, resourceClass);

		((ResourceUnit)functionModule.getSingleExtensionElement(ResourceUnit.class)).addInitializationStatement(
				TMARSResourceRegistry.TYPE.getName() + ".Instance."  + "RegisterResource<" +
				resourceClass.getName() + ">;");
		
	}
	

	/**
	 * The name is the converter options' class prefix plus the module name with its first letter
	 * upper-cased, then "Resource"; without a prefix the module name is used unchanged. For module
	 * "orders", prefix "T" gives "TOrdersResource" and no prefix gives "ordersResource".
	 */
	protected String getClassName(S functionModule) {
		
		String className = null;
		
		String classPrefix = this.getConverterOptions().getClassPrefix();
		
		if (classPrefix == null) {
			className = functionModule.getName();
		} else {
			className = classPrefix + StringTools.firstUpperCase(functionModule.getName());
		}
		
		return className + "Resource";
		
	}

	
	protected void addClassAttributes(S functionModule, T resourceClass) {

		// Each Consumes value is looked up in MediaTypeEnum: a known name is replaced by that
		// enum's media-type string, and an unknown one is kept verbatim. The LinkedHashSet keeps
		// first-seen order and drops duplicates, so each media type yields one attribute.
		OptionValue consumesMediaTypes = functionModule.getOption(RestOptionEnum.CONSUMES.getName(), String.class);
		
		Set<String> consumesMediaTypesAsStrings = new LinkedHashSet<String>();
		
		if (consumesMediaTypes != null) {
			for (String mediaTypeAsString : consumesMediaTypes.getOptionValues()) {
				MediaTypeEnum mediaTypeEnum = MediaTypeEnum.get(mediaTypeAsString);
				if (mediaTypeEnum != null) {
					consumesMediaTypesAsStrings.add(mediaTypeEnum.getMediaTypeAsString());
				} else {
					consumesMediaTypesAsStrings.add(mediaTypeAsString);
				}
			}
		}
		
		// With no Consumes option the class consumes XML and JSON; the single quotes make the
		// values Delphi string literals.
		if (consumesMediaTypesAsStrings.size() == 0) {
			consumesMediaTypesAsStrings.add("'application/xml'");
			consumesMediaTypesAsStrings.add("'application/json'");
		}
		
		for (String consumesMediaTypeAsString : consumesMediaTypesAsStrings) {
			new AttributeUsage(ConsumesAttribute.TYPE, resourceClass,consumesMediaTypeAsString);
		}

		OptionValue producesMediaTypes = functionModule.getOption(RestOptionEnum.PRODUCES.getName(), String.class);
		
		Set<String> producesMediaTypesAsStrings = new LinkedHashSet<String>();
		
		// Produces uses the same mapping as Consumes, but also tolerates an option whose value
		// list is null or empty, falling back to XML and JSON in that case.
		if (producesMediaTypes != null && producesMediaTypes.getOptionValues() != null &&
				producesMediaTypes.getOptionValues().size() > 0) {
			
			for (String mediaTypeAsString : producesMediaTypes.getOptionValues()) {
				MediaTypeEnum mediaTypeEnum = MediaTypeEnum.get(mediaTypeAsString);
				if (mediaTypeEnum != null) {
					producesMediaTypesAsStrings.add(mediaTypeEnum.getMediaTypeAsString());
				} else {
					producesMediaTypesAsStrings.add(mediaTypeAsString);
				}
			}
		}
		
		if (producesMediaTypesAsStrings.size() == 0) {
			producesMediaTypesAsStrings.add("'application/xml'");
			producesMediaTypesAsStrings.add("'application/json'");
		}
		
		for (String producesMediaTypeAsString : producesMediaTypesAsStrings) {
			new AttributeUsage(ProducesAttribute.TYPE, resourceClass,producesMediaTypeAsString);
		}

		OptionValue path = functionModule.getOption(RestOptionEnum.PATH.getName(), String.class);
		
		// we just take the set path option,
		// and if there is no path option set at all then we use the lower-cased module name
		//
		String pathValue = functionModule.getName().toLowerCase();
		// A set path option wins even when it has no value; the path then becomes an empty string
		// and finally just "/".
		if (path != null) {
			
			pathValue = (path.getOptionValue() != null ? (String)path.getOptionValue() : "");

		}
		
		
		// A leading slash is added when missing and the result is quoted, so module "Orders"
		// without a path option gives the attribute value '/orders'.
		if (!pathValue.startsWith("/")) pathValue = "/" + pathValue;
		new AttributeUsage(PathAttribute.TYPE, resourceClass, "'" + pathValue + "'");

		
	}

	
	/**
	 * Chooses the HTTP verb in this order: a non-empty operation option first, then the purpose
	 * option, otherwise none. The verb becomes an attribute on the method and is also stored on
	 * its ResourceMethodI view, which addParamAndPathAnnotations later reads.
	 */
	protected void addAttributes(S functionModule, Function function, T resourceClass, Method method) {
		
		ResourceMethodI resourceMethod = null;
		
		if (method instanceof ResourceMethodI) {
			resourceMethod = (ResourceMethodI) method;
		}
		
		OptionValue purpose = function.getOption(RestOptionEnum.PURPOSE.getName(), String.class);
		OptionValue idempotent = function.getOption(RestOptionEnum.IDEMPOTENT.getName(), Boolean.class);
		OptionValue operationOptionValue = function.getOption(RestOptionEnum.OPERATION.getName(), String.class);
		
		if (operationOptionValue != null && operationOptionValue.getOptionValue() != null && 
				((String)operationOptionValue.getOptionValue()).length() > 0) {
			
			String httpVerbAsString = (String)operationOptionValue.getOptionValue();
			// The verb is upper-cased first, so "get" maps to HTTPVerb.GET; valueOf throws
			// IllegalArgumentException for a name that is not an HTTPVerb constant.
			HTTPVerb httpVerb = HTTPVerb.valueOf(httpVerbAsString.toUpperCase());
			
			Attribute httpVerbAttribute = null;
			
			// Each HTTPVerb constant maps to the attribute type of the same name, so an operation
			// value of "patch" ends as a PATCHAttribute on the method and HTTPVerb.PATCH on the
			// resource method.
			switch (httpVerb) {
			case DELETE:
				httpVerbAttribute = DELETEAttribute.TYPE;
				break;
			case GET:
				httpVerbAttribute = GETAttribute.TYPE;
				break;
			case HEAD:
				httpVerbAttribute = HEADAttribute.TYPE;
				break;
			case OPTIONS:
				httpVerbAttribute = OPTIONSAttribute.TYPE;
				break;
			case POST:
				httpVerbAttribute = POSTAttribute.TYPE;
				break;
			case PUT:
				httpVerbAttribute = PUTAttribute.TYPE;
				break;
			case PATCH:
				httpVerbAttribute = PATCHAttribute.TYPE;
				break;
			default:
				throw new ModelConverterException("found unhandled enum entry '" + httpVerb + "'");
			}

			if (httpVerbAttribute != null) {
				new AttributeUsage(httpVerbAttribute, method);
			}
			
			resourceMethod.setHttpVerb(httpVerb);
		
		} else if (purpose != null && purpose.getOptionValue() != null) {
			
			// A purpose name that getByName does not resolve to a PurposeEnum is treated as a read
			// and mapped to GET below.
			PurposeEnum purposeEnum = PurposeEnum.getByName(
					(String)purpose.getOptionValue());
			
			if (purposeEnum != null) {
				
				// CREATE and UPDATE become PUT only when the idempotent option is explicitly true,
				// and POST when it is missing, null or false. READ maps to GET and DELETE to
				// DELETE.
				switch (purposeEnum) {
				case CREATE:
					if (idempotent != null && idempotent.getOptionValue() != null && (Boolean)idempotent.getOptionValue()) {
						new AttributeUsage(PUTAttribute.TYPE, method);
						resourceMethod.setHttpVerb(HTTPVerb.PUT);
					} else {
						new AttributeUsage(POSTAttribute.TYPE, method);
						resourceMethod.setHttpVerb(HTTPVerb.POST);
					}
					break;
				case READ:
					new AttributeUsage(GETAttribute.TYPE, method);
					resourceMethod.setHttpVerb(HTTPVerb.GET);
					break;
				case UPDATE:
					if (idempotent != null && idempotent.getOptionValue() != null && (Boolean)idempotent.getOptionValue()) {
						new AttributeUsage(PUTAttribute.TYPE, method);
						resourceMethod.setHttpVerb(HTTPVerb.PUT);
					} else {
						new AttributeUsage(POSTAttribute.TYPE, method);
						resourceMethod.setHttpVerb(HTTPVerb.POST);
					}
					break;
				case DELETE:
					new AttributeUsage(DELETEAttribute.TYPE, method);
					resourceMethod.setHttpVerb(HTTPVerb.DELETE);
					break;
				default:
					throw new ModelConverterException("unhandled purpose type found in function '" +
							function + "':" + purposeEnum);
				}
				
			} else {
				
				// we set it to be a GET verb
				//
				new AttributeUsage(GETAttribute.TYPE, method);
				resourceMethod.setHttpVerb(HTTPVerb.GET);
				
			}
		}
		
		// Runs even when neither an operation nor a purpose was set; in that case the method
		// carries no verb attribute and its stored verb is left as it was.
		this.addParamAndPathAnnotations(functionModule, function, resourceClass, resourceMethod);
		
	}

	/**
	 * Starts the method path from the function's own non-empty path option. Each Delphi parameter
	 * gets one attribute chosen by the PARAM_TYPE option of the model parameter it came from. The
	 * model name is passed as a quoted argument only when the Delphi parameter has a different
	 * name: model "id" on Delphi parameter "AId" yields 'id', while identical names pass null.
	 */
	protected void addParamAndPathAnnotations(S functionModule,
			Function function, T resourceClass,
			ResourceMethodI resourceMethod) {
		
		String pathValue = "";
		OptionValue pathOption = function.getOption(RestOptionEnum.PATH.getName(), String.class);
		if (pathOption != null && pathOption.getOptionValue() != null && 
				((String)pathOption.getOptionValue()).length() > 0) {
			pathValue = (String)pathOption.getOptionValue();
		}

		for (Parameter parameter : resourceMethod.getParameters()) {
			
			// Every parameter of the resource method is expected to originate from a
			// FunctionParameter, whose name and options drive the attributes.
			FunctionParameter functionParameter = 
					parameter.getOriginatingElement(FunctionParameter.class);

			boolean paramNameIsDifferent = !functionParameter.getName().equals(parameter.getName());
			
			OptionValue paramTypeOptionValue = functionParameter.getOption(RestOptionEnum.PARAM_TYPE.getName(), String.class);
			
			if (paramTypeOptionValue != null && paramTypeOptionValue.getOptionValue() != null) {
				
				ParamTypeEnum paramTypeEnum = ParamTypeEnum.getByName(
						(String)paramTypeOptionValue.getOptionValue());
				
				// A PARAM_TYPE value that does not resolve to a ParamTypeEnum leaves the parameter
				// without any attribute.
				if (paramTypeEnum != null) {
					
					switch (paramTypeEnum) {
					case BODY:
						new AttributeUsage(BodyParamAttribute.TYPE, parameter, paramNameIsDifferent ? "'" + functionParameter.getName() + "'": null);
						break;
					case COOKIE:
						new AttributeUsage(CookieParamAttribute.TYPE, parameter, paramNameIsDifferent ? "'" + functionParameter.getName() + "'": null);
						break;
					case FIELD:
						new AttributeUsage(FormParamAttribute.TYPE, parameter, paramNameIsDifferent ? "'" + functionParameter.getName() + "'": null);
						break;
					case HEADER:
						new AttributeUsage(HeaderParamAttribute.TYPE, parameter, paramNameIsDifferent ? "'" + functionParameter.getName() + "'": null);
						break;
					case MATRIX:
						/* not implemented */							
						break;
					case PART:
						/* not implemented */							
						break;
					// With an explicit path option the path is left as given, so its templates
					// must already name the path parameters; the PathParam attribute is added
					// either way.
					case PATH:
						if (pathOption == null || 
							pathOption.getOptionValue() == null || ((String) pathOption.getOptionValue()).length() == 0) {
							// Without an explicit path, each path parameter appends a template
							// named like the model parameter, the name PathParam binds, in
							// parameter order. For parameters id and sub this gives "/{id}/{sub}".
							pathValue = pathValue + "/{" + functionParameter.getName() + "}";
						}
						new AttributeUsage(PathParamAttribute.TYPE, parameter, paramNameIsDifferent ? "'" + functionParameter.getName() + "'": null);
						break;
					case QUERY:
						new AttributeUsage(QueryParamAttribute.TYPE, parameter, paramNameIsDifferent ? "'" + functionParameter.getName() + "'": null);
						break;
					case QUERY_NAME:
						/* not implemented */							
						break;
					case URL:
						/* not implemented */							
						break;
					default:
						throw new ModelConverterException("unhandled in-parameter type found in function '"
								+ function + "' for function parameter '" + functionParameter + "':" + paramTypeEnum);
					}
				}
				
			} else {
				
				// it seems like no specific parameter annotation is set
				// but the method is a "normal" POST body parameter method,
				// so we just add a @BodyParamAttribute to the parameter
				//
				if (resourceMethod.getHttpVerb() == HTTPVerb.POST &&
					resourceMethod.getParameters().size() == 1) {
					// Only a POST method with exactly one parameter gets this default; when there
					// are two or more unmarked parameters, none of them is treated as the body.
					new AttributeUsage(BodyParamAttribute.TYPE, parameter);
				}
				
			}
			
		}

		// A method with no path option and no path parameters gets no Path attribute, leaving only
		// the class-level path for it.
		if (pathValue != null &&
			pathValue.length() > 0) {
			new AttributeUsage(PathAttribute.TYPE, resourceMethod, "'" + pathValue + "'");
		}
		
	}

	

	/**
	 * Narrows the owning converter's type; it is expected to be a FunctionToDelphiConverter, and
	 * any other converter makes the cast throw ClassCastException.
	 */
	@Override
	protected FunctionToDelphiConverter getModelConverter() {
		return (FunctionToDelphiConverter) super.getModelConverter();
	}

	/**
	 * These options supply the class prefix that getClassName uses.
	 */
	@Override
	protected BasicToDelphiConverterOptions getConverterOptions() {
		return (BasicToDelphiConverterOptions) this.getModelConverter().getConverterOptions();
	}

}
