/*
 * Checks through reflection that every R constant is unique and has 0x7f as its top byte, and that
 * each nested class of R has its own type byte.
 */
package com.pritavo.books11314;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsArePackageTypeEntryWithOneTypePerClass() throws Exception {
        Set<Integer> seen = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // -1 means no type byte yet, so the first field sets it; a class with no fields adds
            // -1 to types.
            int typeByte = -1;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                // The unsigned shift keeps the top byte from being sign-extended.
                assertEquals(field.getName(), 0x7f, id >>> 24);
                if (typeByte < 0) typeByte = (id >> 16) & 0xff;
                assertEquals(field.getName(), typeByte, (id >> 16) & 0xff);
                assertTrue(field.getName(), seen.add(id));
            }
            assertTrue(type.getSimpleName(), types.add(typeByte));
        }
        assertEquals(2131427356, R.layout.activity_main);
    }
}
