// Stand-in for the renamed Google Mobile Ads builder interface of the optional component values.
package unnamed;

public interface ComponentSetter {
    ComponentSetter setOptionalText(OptionalText optionalText);

    ComponentSetter setOptionalModule(OptionalModule optionalModule);

    ComponentSetter setOptionalService(OptionalService optionalService);

    Object create();
}
