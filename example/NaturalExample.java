/*
 * Reads two integers from the command line and prints their sum, difference, comparison and
 * equality, working on clones so a and b stay unchanged for the printed lines.
 */
import re.forestier.edu.lib.Natural;

/** Exemple d'appelant : java -cp target/classes example/NaturalExample.java 7 3 */
public class NaturalExample {
    public static void main(String[] args) {
        Natural a = Natural.valueOf(Integer.parseInt(args[0]));
        Natural b = Natural.valueOf(Integer.parseInt(args[1]));

        // add changes its receiver in place, so it works on a clone and a is still printed with
        // its own value.
        Natural sum = (Natural) a.clone();
        sum.add(b);
        System.out.println(a + " + " + b + " = " + sum);

        Natural difference = (Natural) a.clone();
        // substract refuses a larger argument, for example 3 - 7, so the refusal is printed
        // instead of a result.
        try {
            difference.substract(b);
            System.out.println(a + " - " + b + " = " + difference);
        } catch (IllegalArgumentException e) {
            System.out.println(a + " - " + b + " refused: " + e.getMessage());
        }

        System.out.println(a + " compareTo " + b + " = " + a.compareTo(b));
        System.out.println(a + " equals " + b + " = " + a.equals(b));
    }
}
