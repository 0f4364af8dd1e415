/*
 * Checks the rules beneath the breed screens without opening any: name search per language, the
 * order and letter flags of loaded breeds, the free-before-premium comparator, and the byte
 * stream's positions. The application serves as PersistentStorage in its unverified state, so
 * premium breeds sort last. LanguageCode.language is a static that some tests change, so it goes
 * back to 0 after every test.
 */
package com.dortevo.catsoftheworld;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 6: the rules the breed screens rest on, read behind the licence check as a fresh install. */
@RunWith(RobolectricTestRunner.class)
public class BreedRulesTest {
    /**
     * Nothing here verifies this storage, so isVerified stays false throughout.
     */
    private final PersistentStorage storage = (PersistentStorage) RuntimeEnvironment.getApplication();

    /**
     * language is static, so a test that left it at 1 would have later tests read and search
     * Russian names.
     */
    @After
    public void english() {
        LanguageCode.language = 0;
    }

    @Test
    public void searchMatchesNameOrAlternativeNameOfTheCurrentLanguageIgnoringCase() {
        // One table serves both languages, because search reads LanguageCode.language at call
        // time.
        LanguageCode table = new LanguageCode();
        assertEquals(Arrays.asList("Cornish Rex", "Devon Rex", "German Rex", "Selkirk Rex\n(Longhair)",
                "Selkirk Rex\n(Shorthair)"), names(table.search("REX")));
        assertEquals(Arrays.asList("Birman"), names(table.search("Sacred"))); // alternative name only
        assertTrue(table.search("Картезианская").isEmpty()); // Chartreux's Russian alternative name
        // After the switch to language 1, the Russian alternative name matches in capitals, so
        // case is ignored for Cyrillic too.
        LanguageCode.language = 1;
        assertEquals(Arrays.asList("Chartreux"), names(table.search("КАРТЕЗИАНСКАЯ")));
        // An empty query matches all 64 breeds.
        assertEquals(64, table.search("").size());
    }

    @Test
    public void loadBreedsPutsFreeBreedsFirstEachByNameAndFlagsTheFirstOfEachLetter() {
        assertFalse(storage.isVerified());
        for (int language = 0; language < 2; language++) {
            LanguageCode.language = language;
            // resetBreeds precedes each load, so each pass checks a list loaded under the language
            // just set.
            storage.resetBreeds();
            List breeds = storage.loadBreeds().breeds;
            assertEquals(64, breeds.size());
            Breed previous = null;
            for (Object item : breeds) {
                Breed breed = (Breed) item;
                String name = breed.names[language];
                if (previous != null) {
                    String previousName = previous.names[language];
                    // No breed without favorite may follow one with it.
                    assertTrue(name, !previous.favorite || breed.favorite);
                    // Within one group, names strictly rise by String.compareTo, which compares
                    // UTF-16 units rather than a locale's collation. Strict order also rules out
                    // duplicate names.
                    assertTrue(name, previous.favorite != breed.favorite || previousName.compareTo(name) < 0);
                    // flagged holds exactly when the first character differs from the previous
                    // breed's, across the group boundary too. For example, Abyssinian is flagged,
                    // American Curl is not, and Bengal is.
                    assertEquals(name, previousName.charAt(0) != name.charAt(0), breed.flagged);
                } else {
                    assertTrue(breed.flagged);
                }
                previous = breed;
            }
        }
    }

    @Test
    public void comparatorOrdersFreeBeforePremiumWhileUnverifiedEitherWayRound() {
        // This is the raw LanguageCode table, not the loaded list: index 1 is American Bobtail and
        // index 9 is Bengal.
        List breeds = new LanguageCode().breeds;
        Breed americanBobtail = (Breed) breeds.get(1); // premium
        Breed bengal = (Breed) breeds.get(9);
        // On the unverified storage the comparator puts a free breed before a premium one in
        // either argument order, and finds a breed equal to itself.
        BreedComparator comparator = new BreedComparator(storage);
        assertTrue(comparator.compare(bengal, americanBobtail) < 0);
        assertTrue(comparator.compare(americanBobtail, bengal) > 0);
        assertEquals(0, comparator.compare(bengal, bengal));
    }

    @Test
    public void xorStreamWithTheGivenKeyPassesEachByteThroughAtItsPosition() throws IOException {
        byte[] data = new byte[40];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (130 + i); // past the 12-byte key, values above 127
        }
        XorDecodingInputStream stream = new XorDecodingInputStream(new ByteArrayInputStream(data));
        // Thirteen single reads cover positions 0 to 12. read returns each byte as 0 to 255, so
        // 130, stored as -126, must come back as 130, hence the & 0xff.
        for (int i = 0; i < 13; i++) {
            assertEquals(data[i] & 0xff, stream.read());
        }
        byte[] buffer = new byte[30];
        // A bulk read of 13 at offset 2 fills buffer[2] to buffer[14] with positions 13 to 25.
        assertEquals(13, stream.read(buffer, 2, 13));
        assertArrayEquals(Arrays.copyOfRange(data, 13, 26), Arrays.copyOfRange(buffer, 2, 15));
        // buffer[1] and buffer[15] stay 0, so nothing is written outside the range asked for.
        assertEquals(0, buffer[1] | buffer[15]);
        // skip passes positions 26 to 30. mark is set at 31, so after reset the next read starts
        // at 31 again.
        assertEquals(5, stream.skip(5));
        stream.mark(40);
        assertEquals(data[31] & 0xff, stream.read());
        stream.reset();
        // The 9 bytes left, positions 31 to 39, come back before both read forms report -1 at the
        // end.
        assertEquals(9, stream.read(buffer));
        assertArrayEquals(Arrays.copyOfRange(data, 31, 40), Arrays.copyOf(buffer, 9));
        assertEquals(-1, stream.read());
        assertEquals(-1, stream.read(buffer));
    }

    private static List<String> names(List breeds) {
        List<String> names = new ArrayList<>();
        for (Object breed : breeds) {
            names.add(((Breed) breed).names[0]);
        }
        return names;
    }
}
