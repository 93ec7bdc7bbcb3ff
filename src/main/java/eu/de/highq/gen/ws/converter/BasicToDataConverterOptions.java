package eu.de.highq.gen.ws.converter;

import org.jenerateit.modelconverter.ModelConverterOptions;

/**
 * <p>Options for the basic metamodel to Delphi data metamodel conversion.</p>
 * <p>To see what options are available for the basic to Delphi conversion,
 * have a look at the enum {@link BasicToDataConverterOptionsEnum}.</p>
 */
public class BasicToDataConverterOptions extends FunctionToMarsConverterOptions {
  /**
   * No options are defined yet; the enum holds none and the options behave like the Mars ones,
   * whose JSON attribute option the data class converter reads.
   */
  public static enum BasicToDataConverterOptionsEnum {
    ;

    private final String name;
  
    /**
     * @param name the name of the option
     */
    private BasicToDataConverterOptionsEnum(String name) {
      this.name = name;
    }
    
    /**
     * @return the name of the option 
     */
    public String getName() {
      return name;
    }
  }
  
  /**
   * @param options a reference back to the options this instance is based on
   */
  public BasicToDataConverterOptions(ModelConverterOptions options) {
    super(options);
  }

}
