package re.forestier.edu.lib;

/**
 * Représente un nombre entier naturel.<br/>
 * Ce nombre doit être >= 0.
 */
public class Natural implements Comparable<Natural>, Cloneable {
    /** Valeur d'instance du Natural. */
    private int value;

    /** Valeur 0 pour un Natural. */
    public static final Natural ZERO = new ZERO();

    /**
     * Construit un naturel avec sa valeur par défaut (0).
     */
    public Natural() {
        this.value = 0;
    }
    
    /**
     * Construit un naturel avec une valeur personnalisé.<br/>
     * 
     * @param value
     * 		La valeur souhaitée.
     * @exception	IllegalArgumentException
     * 		Si le nombre spécifié est négatif.
     */
    private Natural(Integer value) {
    	if (value < 0)
    		throw new IllegalArgumentException("Natural >=0");
    	
    	this.value = value;
    }

    /**
     * Construit un naturel avec une valeur personnalisé.<br/>
     * 
     * @param value
     * 		La valeur souhaitée.
     * @exception	IllegalArgumentException
     * 		Si le nombre spécifié est négatif.
     */
    private Natural(int value) {
    	if (value < 0)
    		throw new IllegalArgumentException("Natural >=0");
    	
    	this.value = value;
    }
    
    /**
     * Retourne la valeur contenue de ce naturel.
     * 
     * @return
     * 		La valeur de ce naturel.
     */
    public Integer toInteger() {
    	return value;
    }
    
    /**
     * Retourne la valeur contenue de ce naturel.
     * 
     * @return
     * 		La valeur de ce naturel.
     */
    public int toInt() {
    	return value;
    }
    
    /**
     * Retourne un naturel ayant pour valeur value.
     * 
     * @param value 
     * 		La valeur du naturel.
     * @return 
     * 		Le naturel de valeur value.
     * @exception	IllegalArgumentException
     * 		Si le nombre spécifié est négatif.
     * @exception	AssertionError
     * 		Si l'argument passé est null.
     */
    public static Natural valueOf(Integer value) {
		// This check runs only when assertions are enabled. Otherwise a null reaches the
		// constructor and unboxing it throws NullPointerException.
		assert (value != null) : "Argument must be non null";
    	
    	return new Natural(value);
    }
    
    /**
     * Retourne un naturel ayant pour valeur value.
     * 
     * @param value 
     * 		La valeur du naturel.
     * @return
     * 		Le naturel de valeur value.
     * @exception	IllegalArgumentException
     * 		Si le nombre spécifié est négatif.
     */
    public static Natural valueOf(int value) {
    	return new Natural(value);
    }
    
    /**
     * Ajoute v à ce naturel.
     * 
     * @param v
     * 		Le naturel à ajouter à ce naturel.
     * @exception	ArithmeticException
     * 		Si la somme dépasse Integer.MAX_VALUE.
     * @exception	AssertionError
     * 		Si l'argument passé est null.
     */
    public void add(Natural v) {
    	assert (v != null) : "Argument must be non null";
    	
    	value = Math.addExact(value, v.toInt());
    }
    
    /**
     * Soustrait v à ce naturel.<br/>
     * Le naturel résultant est obligatoirement positif et donc v doit être inférieur ou égal à ce naturel.
     * 
     * @param v
     * 		Le naturel à soustraire.
     * @exception	IllegalArgumentException
     * 		Si le naturel spécifié est plus grand que ce naturel.
     * @exception	AssertionError
     * 		Si l'argument passé est null.
     */
    public void substract(Natural v) {
    	assert (v != null) : "Argument must be non null";
    	
    	// compareTo returns -1 only when v is greater than this value, so the subtraction is
    	// refused before the value could drop below 0. For example, 3 minus 5 throws, while 5
    	// minus 3 leaves 2.
    	if (compareTo(v) == -1)
    		throw new IllegalArgumentException("Too great to substract.");
    	
    	value -= v.toInt();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override public Object clone() {
    	// Builds a new Natural through valueOf instead of calling super.clone(), so no
    	// CloneNotSupportedException can arise. A clone of ZERO is a plain Natural.
    	return valueOf(value);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override public String toString() {
    	return String.valueOf(value);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override public boolean equals(Object o) {
    	if (o == null)
    		return false;
    	if (o == this)
    		return true;
    	// instanceof accepts subclasses, so ZERO equals Natural.valueOf(0).
    	if (!(o instanceof Natural))
    		return false;
    	return (value == ((Natural) o).value);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override public int compareTo(Natural v) {
    	assert (v != null) : "Argument must be non null";
    	
    	if (v.value > value)
    		return -1;
    	return (v.value == value) ? 0 : 1;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override public int hashCode() {
    	return Integer.hashCode(value);
    }
    
    /**
     * Représente la valeur 0 pour un naturel.
     * 
     * @see	Natural#Natural(int)
     */
    private static class ZERO extends Natural {
    	private ZERO() {
    		// This goes through the same non-negative check as every other value.
    		super(0);
    	}
    	
    	/**
    	 * Refuse toute addition : ZERO est partagé et doit rester à 0.
    	 * 
    	 * @exception	UnsupportedOperationException
    	 * 		Toujours.
    	 */
    	@Override public void add(Natural v) {
    		throw new UnsupportedOperationException("ZERO is constant.");
    	}
    }
}
