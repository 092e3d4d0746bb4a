package playerbase;

import java.util.HashSet;
import java.util.Set;

import media.PlayerInterface;

/** A player's base: which commands it takes now. */
public abstract class AbstractPlayer implements PlayerInterface {

    public final Set<Integer> commands = new HashSet<>();

    public boolean isCommandAvailable(int command) {
        // Any command id not in the set reports false.
        return commands.contains(command);
    }
}
