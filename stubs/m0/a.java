// Stand-in for the Alipay SDK's environment switch (EnvUtils with its EnvEnum, shrunk to m0.a / m0.a.a_2):
// a_4 holds the environment PayTask payments go to. The PayTask stand-in charges nothing in either.
package m0;

public class a {
    public enum a_2 { ONLINE, SANDBOX }

    public static a_2 a_4 = a_2.ONLINE;

    public static boolean isSandbox() {
        return a_4 == a_2.SANDBOX;
    }
}
