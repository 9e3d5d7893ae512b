/*
 * Runs BitsliceRound on a BitsliceState whose every declared field is filled with pseudo-random
 * longs from a fixed seed, then checks the state afterwards. The first test expects zza to leave
 * some fields as bitwise combinations of others, leave a set of words unchanged and change wh. The
 * second test expects two rounds built on one shared state to reach the same words as one round
 * called twice, whether zza gets null or empty arrays.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Random;

public class BitsliceRoundTest {

    /**
     * The same seed gives equal states, since Random repeats its sequence and the fields are
     * visited in the order getDeclaredFields returns; each field must accept setLong.
     */
    private static BitsliceState randomState(long seed) throws Exception {
        BitsliceState state = new BitsliceState();
        Random random = new Random(seed);
        for (Field field : BitsliceState.class.getDeclaredFields()) {
            field.setLong(state, random.nextLong());
        }
        return state;
    }

    /**
     * Renders every field as "name=value " so whole states can be compared as one string.
     */
    private static String words(BitsliceState state) throws Exception {
        StringBuilder text = new StringBuilder();
        for (Field field : BitsliceState.class.getDeclaredFields()) {
            text.append(field.getName()).append('=').append(field.getLong(state)).append(' ');
        }
        return text.toString();
    }

    @Test
    public void roundLeavesItsLastRelationsAndTheWordsItOnlyReads() throws Exception {
        BitsliceState state = randomState(7);
        BitsliceState before = randomState(7);
        new BitsliceRound(state, (byte) 0).zza(null, null);

        // Expected values are read from the state after the round, so these are relations that
        // hold at its end.
        assertEquals(state.wN & ~state.wF, state.wBt);
        assertEquals(state.wN & ~state.wF, state.wBv);
        assertEquals(state.wF ^ state.wN, state.wAN);
        assertEquals(state.wN & state.wF, state.wBo);
        assertEquals(state.wN & state.wF, state.wW);
        assertEquals(state.wAT ^ (state.wc | state.wBk), state.wAp);
        // Each pair sets a field of the untouched copy from the same seed against the same field
        // after the round.
        long[][] readOnly = {{before.wD, state.wD}, {before.wT, state.wT}, {before.wAb, state.wAb},
                {before.wX, state.wX}, {before.wg, state.wg}, {before.wBA, state.wBA}};
        for (long[] pair : readOnly) {
            assertEquals(pair[0], pair[1]);
        }
        // Proves the round wrote to the state, so the read-only checks above are not met by a
        // round that does nothing.
        assertNotEquals(before.wh, state.wh);
    }

    @Test
    public void twoRoundsOnOneStateActOnTheSameWords() throws Exception {
        BitsliceState shared = randomState(11);
        new BitsliceRound(shared, (byte) 0).zza(new byte[0], new byte[0]);
        String afterOne = words(shared);
        new BitsliceRound(shared, (byte) 0).zza(new byte[0], new byte[0]);

        // Same seed as shared, so both start from identical words.
        BitsliceState alone = randomState(11);
        BitsliceRound round = new BitsliceRound(alone, (byte) 0);
        round.zza(null, null);
        round.zza(null, null);
        assertEquals(words(alone), words(shared));
        // The second call changes the words again, so the equality above does not come from a
        // round that stops changing anything.
        assertNotEquals(afterOne, words(shared));
    }
}
