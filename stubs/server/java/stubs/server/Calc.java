// Stand-in for the app's backend server and the outside calculation/unit API: the outside API part.
// scncalc/sumlist lists the algorithms, scncalc/index computes one ("x" or "x,y"); convertunits/typelist and
// unitquery list the unit types (seed) and their units, convertunits/index converts num between two units
// and rounds to `round` decimals. Results are the "result" of {"code","msg","result"}.
package stubs.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.StubServer.Fail;
import stubs.server.StubServer.Req;

import static stubs.server.Backend.map;

class Calc {
    private interface Fn {
        double apply(double[] x);
    }

    private static class Algo {
        final String desc;
        final int operands;
        final Fn fn;

        Algo(String desc, int operands, Fn fn) {
            this.desc = desc;
            this.operands = operands;
            this.fn = fn;
        }
    }

    private static final String NUMBER = "[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?";
    private final Map<String, Algo> algos = new LinkedHashMap<>();
    private final Seed seed;

    Calc(Seed seed) {
        this.seed = seed;
        add("sqrt", "平方根", 1, x -> check(x[0] >= 0, "负数没有实数平方根") ? Math.sqrt(x[0]) : 0);
        add("cbrt", "立方根", 1, x -> Math.cbrt(x[0]));
        add("square", "平方", 1, x -> x[0] * x[0]);
        add("cube", "立方", 1, x -> x[0] * x[0] * x[0]);
        add("reciprocal", "倒数：1÷x", 1, x -> nonZero(x[0]) ? 1 / x[0] : 0);
        add("abs", "绝对值", 1, x -> Math.abs(x[0]));
        add("factorial", "阶乘：n!（n为0到170的整数）", 1, x -> {
            check(x[0] >= 0 && x[0] <= 170 && x[0] == Math.rint(x[0]), "阶乘只支持0到170的整数");
            double f = 1;
            for (int i = 2; i <= x[0]; i++) f *= i;
            return f;
        });
        add("exp", "e的x次方", 1, x -> Math.exp(x[0]));
        add("ln", "自然对数（以e为底）", 1, x -> check(x[0] > 0, "对数的真数必须大于0") ? Math.log(x[0]) : 0);
        add("log10", "常用对数（以10为底）", 1, x -> check(x[0] > 0, "对数的真数必须大于0") ? Math.log10(x[0]) : 0);
        add("sin", "正弦（x为角度）", 1, x -> Math.sin(Math.toRadians(x[0])));
        add("cos", "余弦（x为角度）", 1, x -> Math.cos(Math.toRadians(x[0])));
        add("tan", "正切（x为角度）", 1, x -> check((x[0] - 90) % 180 != 0, "正切在90°+k·180°处无定义") ? Math.tan(Math.toRadians(x[0])) : 0);
        add("asin", "反正弦（结果为角度）", 1, x -> check(Math.abs(x[0]) <= 1, "反正弦的定义域为[-1,1]") ? Math.toDegrees(Math.asin(x[0])) : 0);
        add("acos", "反余弦（结果为角度）", 1, x -> check(Math.abs(x[0]) <= 1, "反余弦的定义域为[-1,1]") ? Math.toDegrees(Math.acos(x[0])) : 0);
        add("atan", "反正切（结果为角度）", 1, x -> Math.toDegrees(Math.atan(x[0])));
        add("ceil", "向上取整", 1, x -> Math.ceil(x[0]));
        add("floor", "向下取整", 1, x -> Math.floor(x[0]));
        add("round", "四舍五入取整", 1, x -> Math.floor(x[0] + 0.5));
        // the screen opens with one input field: the one-operand algorithms come first
        add("pow", "幂运算：x的y次方", 2, x -> Math.pow(x[0], x[1]));
        add("fmod", "取余：x除以y的余数（符号同x）", 2, x -> nonZero(x[1]) ? x[0] % x[1] : 0);
        add("percentage", "百分比：分子÷分母×100", 2, x -> nonZero(x[1]) ? x[0] / x[1] * 100 : 0);
    }

    private void add(String type, String desc, int operands, Fn fn) {
        algos.put(type, new Algo(desc, operands, fn));
    }

    Object handle(String path, Req r) {
        if (r.p("key").isEmpty()) throw new Fail(10001, "缺少key参数");
        switch (path) {
            case "scncalc/sumlist": {
                List<Object> list = new ArrayList<>();
                for (Map.Entry<String, Algo> e : algos.entrySet()) list.add(map("type", e.getKey(), "desc", e.getValue().desc));
                return map("list", list);
            }
            case "scncalc/index":
                return map("value", compute(r.p("type"), r.p("num")));
            case "convertunits/typelist": {
                List<Object> list = new ArrayList<>();
                for (Seed.UnitType t : seed.unit_types) list.add(map("type", t.type, "name", t.name));
                return map("list", list);
            }
            case "convertunits/unitquery": {
                List<Object> list = new ArrayList<>();
                for (List<Object> u : unitType(r.p("type")).units) list.add(map("unit", u.get(0), "name", u.get(1)));
                return map("list", list);
            }
            case "convertunits/index":
                return map("value", convert(r));
            default:
                throw new Fail(10004, "接口不存在");
        }
    }

    private String compute(String type, String num) {
        Algo a = algos.get(type);
        if (a == null) throw new Fail(10001, "不支持的算法类型: " + type);
        String[] parts = num.split(",", -1);
        double[] x = new double[parts.length];
        for (int i = 0; i < parts.length; i++) {
            if (parts.length != a.operands || parts[i].trim().isEmpty()) throw new Fail(10001, a.operands == 2 ? "请输入x和y两个数值" : "请输入一个数值");
            x[i] = number(parts[i].trim());
        }
        return format(a.fn.apply(x), 10);
    }

    private String convert(Req r) {
        Seed.UnitType t = unitType(r.p("type"));
        List<Object> from = unit(t, r.p("from")), to = unit(t, r.p("to"));
        double num = number(r.p("num"));
        String round = r.p("round");
        int digits = round.isEmpty() ? 2 : round.matches("\\d|1\\d") ? Integer.parseInt(round) : -1;
        if (digits < 0) throw new Fail(10001, "round须为0到19的整数");
        double base = num * factor(from, 2) + factor(from, 3);
        return format((base - factor(to, 3)) / factor(to, 2), digits);
    }

    private Seed.UnitType unitType(String type) {
        for (Seed.UnitType t : seed.unit_types) if (t.type.equals(type)) return t;
        throw new Fail(10004, "不支持的单位类型: " + type);
    }

    private static List<Object> unit(Seed.UnitType t, String unit) {
        for (List<Object> u : t.units) if (u.get(0).equals(unit)) return u;
        throw new Fail(10004, "不支持的单位: " + unit);
    }

    private static double factor(List<Object> unit, int index) {
        return index < unit.size() ? ((Number) unit.get(index)).doubleValue() : 0;
    }

    private static double number(String s) {
        if (!s.matches(NUMBER)) throw new Fail(10001, "请输入正确的数值: " + s);
        return Double.parseDouble(s);
    }

    private static boolean nonZero(double y) {
        return check(y != 0, "除数不能为0");
    }

    private static boolean check(boolean ok, String message) {
        if (!ok) throw new Fail(10001, message);
        return true;
    }

    private static String format(double v, int digits) {
        if (Double.isNaN(v) || Double.isInfinite(v)) throw new Fail(10001, "计算结果超出范围");
        return BigDecimal.valueOf(v).setScale(digits, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }
}
