/*
 * Converts an ApplicationUnit into an ApplicationClass and fills that class with members taken
 * from ApplicationClass's nested enums. The converter is built with INDIRECT_CONVERSION_ONLY
 * behavior. onCreateModelElement names the new class after the ServiceApplication that the unit
 * originates from. onConvert then walks the field, constructor and method enums in turn and
 * creates one member per constant. Any constant without a matching switch case throws
 * ModelConverterException, so each new enum constant needs a case here. The class prefix comes
 * from getConverterOptions, which casts the model converter's options to
 * BasicToDelphiConverterOptions.
 */
package eu.de.highq.gen.ws.converter;

import com.gs.gapp.converter.basic.delphi.AbstractModelElementToDelphiConverter;
import com.gs.gapp.converter.basic.delphi.BasicToDelphiConverterOptions;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.objectpascal.MethodDirective;
import com.gs.gapp.metamodel.objectpascal.VisibilityDirective;
import com.gs.gapp.metamodel.objectpascal.member.Constructor;
import com.gs.gapp.metamodel.objectpascal.member.Destructor;
import com.gs.gapp.metamodel.objectpascal.member.Function;
import com.gs.gapp.metamodel.objectpascal.member.Property;
import com.gs.gapp.metamodel.product.ServiceApplication;
import com.gs.vd.metamodel.delphi.predef.system.string;

import eu.de.highq.gen.ws.metamodel.ApplicationClass;
import eu.de.highq.gen.ws.metamodel.ApplicationUnit;
import eu.de.highq.gen.ws.predef.mars.TMARSEngine;
import eu.de.highq.gen.ws.predef.mars.TMARShttpServerIndy;

import org.jenerateit.modelconverter.ModelConverterException;
import org.jenerateit.util.StringTools;

public class ApplicationUnitToApplicationClassConverter<S extends ApplicationUnit, T extends ApplicationClass> extends AbstractModelElementToDelphiConverter<S, T> {

  public ApplicationUnitToApplicationClassConverter(AbstractConverter modelConverter) {
    super(modelConverter, ModelElementConverterBehavior.INDIRECT_CONVERSION_ONLY);
  }

  /**
   * The name is the optional prefix, then "Mars", then the service application name with its first
   * letter upper-cased. For example, prefix "T" and application "orders" give "TMarsOrders", and
   * with no prefix the result is "MarsOrders". The unit must originate from a ServiceApplication,
   * because calling getName on a null result throws NullPointerException.
   */
  protected String getClassName(S applicationUnit) {
    String className = null;
    final String classPrefix = this.getConverterOptions().getClassPrefix();
    final ServiceApplication serviceApplication = applicationUnit.getOriginatingElement(ServiceApplication.class);

    // Only a null prefix skips the prefix. An empty prefix goes through the else branch and yields
    // the same name.
    if (classPrefix == null) {
    	className = new StringBuilder()
    			.append("Mars")
    			.append(StringTools.firstUpperCase(serviceApplication.getName()))
    			.toString();
      
    } else {
    	className = new StringBuilder()
    			.append(classPrefix)
    			.append("Mars")
    			.append(StringTools.firstUpperCase(serviceApplication.getName()))
    			.toString();
    }

    return className;
  }

  @Override
  protected T onCreateModelElement(S applicationUnit, ModelElementI previousResultingModelElement) {
    @SuppressWarnings("unchecked")
    T result = (T) new ApplicationClass(this.getClassName(applicationUnit), applicationUnit);
    return result;
  }  





  @Override
  protected void onConvert(S applicationUnit, T applicationClass) {
    super.onConvert(applicationUnit, applicationClass);
    
    ServiceApplication serviceApplication = applicationUnit.getOriginatingElement(ServiceApplication.class);

    // Each field constant becomes a public property of the class, whose body is set to the
    // constant's documentation.
    for (ApplicationClass.FieldEnum fieldEnum : ApplicationClass.FieldEnum.values()) {
      Property property = null;

      switch (fieldEnum) {
      case ENGINE:
        property = new Property(fieldEnum.getName(), TMARSEngine.TYPE, applicationClass);
        property.setBody(fieldEnum.getDocumentation());
        property.setVisibility(VisibilityDirective.PUBLIC);
        
        // The property gets a backing field for read access; the field's constructor adds it to
        // the class.
        property.createFieldForRead();
        break;
      case SERVER:
        property = new Property(fieldEnum.getName(), TMARShttpServerIndy.TYPE, applicationClass);
        property.setBody(fieldEnum.getDocumentation());
        property.setVisibility(VisibilityDirective.PUBLIC);
        
        // SERVER is built just like ENGINE, except that its property is typed as the Indy HTTP
        // server.
        property.createFieldForRead();
        break;
      default:
        // This is reached only by a constant that has no case above, and it aborts the whole
        // conversion.
        throw new ModelConverterException("unhandled field enum entry found:" + fieldEnum);
      }
    }
    
    // The constructor enum also covers the destructor, so each pass creates exactly one of the
    // two.
    for (ApplicationClass.ConstructorEnum constructorEnum : ApplicationClass.ConstructorEnum.values()) {
      Constructor constructor = null;
      Destructor destructor = null;

      switch (constructorEnum) {
      case CREATE_ENGINE:
        constructor = new Constructor(constructorEnum.getName(), applicationClass);
        constructor.setBody(constructorEnum.getDocumentation());
        constructor.setVisibility(VisibilityDirective.PUBLIC);
        break;
      case DESTROY_ENGINE:
    	destructor = new Destructor(constructorEnum.getName(), applicationClass);
        destructor.setBody(constructorEnum.getDocumentation());
        destructor.setVisibility(VisibilityDirective.PUBLIC);
        // The destructor is marked override, because it replaces an inherited destructor in the
        // generated Delphi class.
        destructor.addDirective(MethodDirective.OVERRIDE);
        break;
      default:
        throw new ModelConverterException("unhandled constructor enum entry found:" + constructorEnum);
      }
    }
    
    for (ApplicationClass.MethodEnum methodEnum : ApplicationClass.MethodEnum.values()) {
      Function function = null;

      switch (methodEnum) {
      case GET_BASE_PATH:
        // The base-path accessor returns a string and is private, so only the generated class
        // itself uses it.
        function = new Function(methodEnum.getName(), applicationClass, string.TYPE);
        function.setBody(methodEnum.getDocumentation());
        
        function.setVisibility(VisibilityDirective.PRIVATE);
        break;
      default:
        throw new ModelConverterException("unhandled method enum entry found:" + methodEnum);
      }
    }
  }

  /**
   * @see org.jenerateit.modelconverter.ModelConverter#getConverterOptions()
   */
  @Override
  protected BasicToDelphiConverterOptions getConverterOptions() {
    // If the model converter holds options of another type, this cast throws ClassCastException.
    return (BasicToDelphiConverterOptions) this.getModelConverter().getConverterOptions();
  }
}
