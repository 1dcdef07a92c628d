/*
 * Pins MyNumberFormatter's exact output strings using two fixtures that differ in locale, grouping
 * flag and rounding mode. Each test checks one behaviour against both where it matters.
 */
package formattazione.numeri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.RoundingMode;
import java.util.Locale;

import org.junit.Test;

public class MyNumberFormatterTest {

	/**
	 * With the flag true the outputs below carry grouping separators, and ties round up.
	 */
	private final MyNumberFormatter en = new MyNumberFormatter(Locale.ENGLISH, true, RoundingMode.HALF_UP);
	/**
	 * With the flag false the outputs show no grouping, and digits beyond the limit are truncated.
	 */
	private final MyNumberFormatter it = new MyNumberFormatter(Locale.ITALY, false, RoundingMode.DOWN);

	@Test
	public void doubleAtFixedDecimals() {
		assertEquals("1,234.50", en.formatDouble(1234.5, 2));
		assertEquals("1,234.50", en.to2d(1234.5));
		assertEquals("1.500", en.to3d(1.5));
	}

	@Test
	public void cutDropsTrailingZerosAndSeparator() {
		// The trailing true drops zero decimals, then a bare separator: "1,50" becomes "1,5", and
		// "2,00" becomes "2".
		assertEquals("1,5", it.formatDouble(1.50, 2, true));
		assertEquals("2", it.formatDouble(2.00, 2, true));
		assertEquals("100", it.formatDouble(100.0, 2, true));
	}

	@Test
	public void integer() {
		assertEquals("1,234,567", en.intero(1234567));
		assertEquals("1,234,567", en.formatInLang(1234567));
	}

	@Test
	public void doubleAtFullPrecision() {
		assertEquals("1,234.125", en.formatInLang(1234.125));
		assertEquals("100", en.formatInLang(100.0));
	}

	@Test
	public void numberFormatCappedWithoutPadding() {
		assertEquals("3.14", en.getNumberFormat(2).format(3.14159));
		// No padding to two decimals here: 1234.5 keeps its single decimal.
		assertEquals("1,234.5", en.getNumberFormat(2).format(1234.5));
	}

	@Test
	public void groupingOff() {
		assertEquals("1234,50", it.formatDouble(1234.5, 2));
		assertEquals("1234567", it.intero(1234567));
		assertEquals("1234,5", it.getNumberFormat(2).format(1234.5));
	}

	@Test
	public void roundingMode() {
		// 1.125 is exact in binary, so it is a true tie: HALF_UP gives 1.13, and DOWN gives 1.12.
		assertEquals("1.13", en.to2d(1.125));
		assertEquals("1,12", it.to2d(1.125));
		assertEquals("1,12", it.getNumberFormat(2).format(1.125));
	}

	@Test
	public void negativeDecimalsTakenAsZero() {
		// A negative count behaves like zero: 1234.5 rounds to 1235 under HALF_UP, or truncates to
		// 1234 under DOWN.
		assertEquals("1,235", en.formatDouble(1234.5, -1));
		assertEquals("1234", it.formatDouble(1234.5, -3));
	}

	@Test
	public void nullInputs() {
		assertNull(en.intero(null));
		// Null handling differs: intero returns null, while formatDouble returns the text "null".
		assertEquals("null", en.formatDouble(null, 2));
	}
}
