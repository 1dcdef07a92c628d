package formattazione.numeri;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class MyNumberFormatter {

	private RoundingMode roundingMode;
	private Locale locale;
	private boolean groupingDisplayed;
	DecimalFormatSymbols symbols;


	public MyNumberFormatter(Locale locale,boolean groupingDisplayed,RoundingMode roundingMode){
		this.roundingMode=roundingMode;
		this.locale=locale;
		this.groupingDisplayed=groupingDisplayed;
		symbols = new DecimalFormatSymbols(getLocale());
	}

	/**
	 * @return the roundingMode
	 */
	public RoundingMode getRoundingMode() {
		return roundingMode;		
	}


	/**
	 * @return the groupingDisplayed
	 */
	public boolean isGroupingDisplayed() {
		return groupingDisplayed;
	}


	/**
	 * Restituisce il DecimalFormat sulla base delle caratteristiche specificate
	 * @param decimal: numero di decimali
	 */
	public DecimalFormat getDecimalFormatForDouble(int decimal){
		// A negative count is treated as zero, so the pattern ends with the separator only and
		// integers print without fraction digits or separator.
		if (decimal<0)decimal=0;//punto dei numeri interi

		// The trailing "." in the pattern is the locale decimal separator; with grouping, 1234.5
		// at 2 decimals prints as "1,234.50" in an English locale.
		String pattern="##0.";
		if (isGroupingDisplayed())pattern="###,##0.";
		for(int i=0;i<decimal;i++){
			pattern+="0";
		}

		DecimalFormat fd=new DecimalFormat(pattern,symbols);
		fd.setRoundingMode(getRoundingMode());
		fd.setDecimalSeparatorAlwaysShown(false);

		return fd;
	}


	/**
	 * Tronca e arrotonda secondo i parametri impostati all'oggetto corrente 
	 */
	public String formatDouble(Double value,int decimal){
		return formatDouble(value,decimal,false);
	}

	/**
	 * When cutted is true and decimal is positive, trailing zeros are stripped and then a dangling
	 * locale decimal separator, so 2 decimals turns "1.50" into "1.5" and "2.00" into "2". Any
	 * exception from formatting yields the plain Double text instead.
	 */
	public String formatDouble(Double value,int decimal, boolean cutted){
		try{
			String formatDouble = getDecimalFormatForDouble(decimal).format(value);
			if(cutted && decimal>0){
				while(formatDouble.endsWith("0")){
					formatDouble=formatDouble.substring(0, formatDouble.length()-1);
				}
				if(formatDouble.endsWith(""+symbols.getDecimalSeparator()))
					formatDouble = formatDouble.substring(0, formatDouble.length()-1);
			}
			return formatDouble;
		}catch(Exception e){
			return ""+value;
		}
	}

	public String to3d(Double d) {
		return formatDouble(d,3);
	}

	public String to2d(Double d) {
		return formatDouble(d,2);
	}


	public String intero(Integer d){

		String pattern="#0";
		if (isGroupingDisplayed())pattern="###,##0";

		DecimalFormat fd=new DecimalFormat(pattern,symbols);
		
		// A null input returns null rather than text.
		if (d==null)return null;
		
		return fd.format(d);
	}


	public String formatInLang(int i) {
		return intero(i);
	}


	public String formatInLang(double d) {
		// Twenty fixed fraction digits, then the zeros and the separator are trimmed; only "." or
		// "," are recognised as separators here.
		String formatDouble = formatDouble(Double.valueOf(d),20);
		while(formatDouble.endsWith("0")){
			formatDouble = formatDouble.substring(0,formatDouble.length()-1);
		}
		if(formatDouble.endsWith(".") || formatDouble.endsWith(",")){
			formatDouble = formatDouble.substring(0,formatDouble.length()-1);
		}
		return formatDouble;
	}


	/**
	 * @return the locale
	 */
	public final Locale getLocale() {
		return locale;
	}


	public NumberFormat getNumberFormat(int maxDecimals){
		NumberFormat numberFormat = NumberFormat.getInstance(locale);
		numberFormat.setGroupingUsed(groupingDisplayed);
		numberFormat.setRoundingMode(roundingMode);
		// maxDecimals caps the fraction digits; unlike the DecimalFormat patterns, zeros are not
		// padded.
		numberFormat.setMaximumFractionDigits(maxDecimals);
		return numberFormat;
	}
}
