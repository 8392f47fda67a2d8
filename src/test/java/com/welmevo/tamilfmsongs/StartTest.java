/*
 * Starts the main screen and checks that its texts include the catalogue's tab names and a
 * station, printing all texts found on failure.
 */
package com.welmevo.tamilfmsongs;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class StartTest extends AppTestBase {

    @Test
    public void mainScreenShowsTheCataloguesTabsAndStations() throws Exception {
        List<String> texts = texts(startMain());
        assertTrue(texts.toString(), texts.containsAll(List.of("Favourites", "Tamil Hits", "Melody", "Religion", "Chennai Hits FM")));
    }
}
