package factory;

/**
 * fragments.FragmentFactory under the name the plan overview uses.
 */
public class FragmentFactory extends fragments.FragmentFactory {
}
