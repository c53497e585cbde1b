package fsigning.net.minecraft.world;

/**
 * Holds the newer GameRules.ValueType; GameRulesTypeTransformer points every use of
 * net.minecraft.world.GameRules$ValueType here and declares it an inner class of GameRules.
 */
public class GameRules {
    public static enum ValueType {
        ANY_VALUE,
        BOOLEAN_VALUE,
        NUMERICAL_VALUE
    }
}
