import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * What ARouter's Gradle plugin (arouter-register) does: puts one register("<class>") call per route,
 * interceptor and provider table of package com.alibaba.android.arouter.routes into
 * LogisticsCenter.loadRouterMap(), so that ARouter.init finds the tables without scanning dex files.
 * The tables (roots, interceptors, providers; a root loads its groups) are the classes in CLASSES_DIR (arouter-api's own) and the sources in each SOURCE_DIR.
 * Run: java -cp asm.jar ARouterRegister.java CLASSES_DIR SOURCE_DIR...
 */
public class ARouterRegister {
    static final String ROUTES = "com/alibaba/android/arouter/routes";
    static final String CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";

    public static void main(String[] args) throws IOException {
        Path classes = Path.of(args[0]);
        TreeSet<String> tables = new TreeSet<>();
        collect(classes.resolve(ROUTES), ".class", tables);
        for (int i = 1; i < args.length; i++) collect(Path.of(args[i]).resolve(ROUTES), ".java", tables);
        Path center = classes.resolve(CENTER + ".class");
        ClassReader reader = new ClassReader(Files.readAllBytes(center));
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, ex);
                if (!name.equals("loadRouterMap")) return mv;
                return new MethodVisitor(Opcodes.ASM9, mv) {
                    @Override
                    public void visitInsn(int opcode) {
                        if (opcode == Opcodes.RETURN) {
                            for (String t : tables) {
                                super.visitLdcInsn(t);
                                super.visitMethodInsn(Opcodes.INVOKESTATIC, CENTER, "register", "(Ljava/lang/String;)V", false);
                            }
                        }
                        super.visitInsn(opcode);
                    }
                };
            }
        }, 0);
        Files.write(center, writer.toByteArray());
        System.out.println("arouter-register: " + tables.size() + " tables into LogisticsCenter.loadRouterMap");
    }

    static void collect(Path dir, String ext, TreeSet<String> out) throws IOException {
        if (!Files.isDirectory(dir)) return;
        List<Path> files = new ArrayList<>();
        try (Stream<Path> s = Files.list(dir)) {
            s.forEach(files::add);
        }
        for (Path f : files) {
            String n = f.getFileName().toString();
            if (n.endsWith(ext) && n.matches("ARouter\\$\\$(Root|Interceptors|Providers)\\$\\$.*")) {
                out.add(ROUTES.replace('/', '.') + "." + n.substring(0, n.length() - ext.length()));
            }
        }
    }
}
