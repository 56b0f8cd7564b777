/* Stand-in for the Mixin transformer: a small ASM applier, run by the build on target/classes (exec-maven-plugin, compile phase). For
 * each mixin class that the mixins files named in fabric.mod.json list, it merges the mixin's methods into its @Mixin targets, the
 * mixin's own name rewritten to the target's, and calls each @Inject(method = "<init>", at = @At("TAIL")) handler before every return
 * of the target's constructors, with their arguments and a new CallbackInfo. A target that already has the methods is left as it is.
 * Nothing else of Mixin is done. */
package org.spongepowered.asm.mixin.transformer;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

public final class MixinApplier {
	private static final String CALLBACK_INFO = "org/spongepowered/asm/mixin/injection/callback/CallbackInfo";

	private MixinApplier() {
	}

	public static void main(String[] args) throws IOException {
		Path classes = Path.of(args[0]);
		JsonObject mod = read(classes.resolve("fabric.mod.json"));
		for (JsonElement file : mod.getAsJsonArray("mixins")) {
			JsonObject config = read(classes.resolve(file.getAsString()));
			String pkg = config.get("package").getAsString().replace('.', '/');
			// Mixin configs may also list a server array, which this loop never reads.
			for (String side : List.of("mixins", "client")) {
				JsonArray names = config.getAsJsonArray(side);
				for (int i = 0; names != null && i < names.size(); i++) {
					apply(classes, pkg + "/" + names.get(i).getAsString().replace('.', '/'));
				}
			}
		}
	}

	private static JsonObject read(Path json) throws IOException {
		return new Gson().fromJson(Files.readString(json), JsonObject.class);
	}

	private static ClassNode readClass(Path file) throws IOException {
		ClassNode node = new ClassNode();
		new ClassReader(Files.readAllBytes(file)).accept(node, 0);
		return node;
	}

	private static void apply(Path classes, String mixinName) throws IOException {
		ClassNode mixin = readClass(classes.resolve(mixinName + ".class"));
		for (AnnotationNode annotation : mixin.invisibleAnnotations) {
			if (annotation.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;")) {
				for (Object target : (List<?>) value(annotation, "value")) {
					Path file = classes.resolve(((Type) target).getInternalName() + ".class");
					ClassNode node = readClass(file);
					if (merge(mixin, node)) {
						ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
						node.accept(writer);
						Files.write(file, writer.toByteArray());
					}
				}
			}
		}
	}

	private static boolean merge(ClassNode mixin, ClassNode target) {
		ClassNode renamed = new ClassNode();
		mixin.accept(new ClassRemapper(renamed, new SimpleRemapper(mixin.name, target.name)));
		for (MethodNode method : renamed.methods) {
			if (target.methods.stream().anyMatch(m -> m.name.equals(method.name) && m.desc.equals(method.desc) && !m.name.equals("<init>"))) {
				return false;
			}
		}
		// Mixin also merges the mixin's fields into the target; this loop copies methods only.
		for (MethodNode method : renamed.methods) {
			if (!method.name.equals("<init>") && (method.access & Opcodes.ACC_ABSTRACT) == 0) {
				target.methods.add(method);
				if (injectsAtConstructorTail(method)) {
					callAtConstructorTails(target, method);
				}
			}
		}
		return true;
	}

	private static Object value(AnnotationNode annotation, String name) {
		for (int i = 0; annotation.values != null && i < annotation.values.size(); i += 2) {
			if (annotation.values.get(i).equals(name)) {
				return annotation.values.get(i + 1);
			}
		}
		return null;
	}

	private static boolean injectsAtConstructorTail(MethodNode method) {
		for (AnnotationNode inject : method.visibleAnnotations == null ? List.<AnnotationNode>of() : method.visibleAnnotations) {
			if (inject.desc.equals("Lorg/spongepowered/asm/mixin/injection/Inject;") && ((List<?>) value(inject, "method")).contains("<init>")) {
				return ((List<?>) value(inject, "at")).stream().anyMatch(at -> "TAIL".equals(value((AnnotationNode) at, "value")));
			}
		}
		return false;
	}

	private static void callAtConstructorTails(ClassNode target, MethodNode handler) {
		for (MethodNode constructor : target.methods) {
			Type[] args = Type.getArgumentTypes(constructor.desc);
			String expected = constructor.desc.replace(")V", "L" + CALLBACK_INFO + ";)V");
			if (!constructor.name.equals("<init>") || !handler.desc.equals(expected)) {
				continue;
			}
			for (AbstractInsnNode insn : constructor.instructions.toArray()) {
				// Mixin's TAIL point is only the method's final RETURN; here the call goes before
				// every RETURN, so the handler also runs on early-return paths that TAIL would not
				// reach.
				if (insn.getOpcode() == Opcodes.RETURN) {
					InsnList call = new InsnList();
					call.add(new VarInsnNode(Opcodes.ALOAD, 0));
					int slot = 1;
					for (Type arg : args) {
						call.add(new VarInsnNode(arg.getOpcode(Opcodes.ILOAD), slot));
						slot += arg.getSize();
					}
					call.add(new TypeInsnNode(Opcodes.NEW, CALLBACK_INFO));
					call.add(new InsnNode(Opcodes.DUP));
					call.add(new MethodInsnNode(Opcodes.INVOKESPECIAL, CALLBACK_INFO, "<init>", "()V", false));
					// Mixin gives merged handler methods new unique names; here the handler keeps
					// its own name.
					call.add(new MethodInsnNode(Opcodes.INVOKESPECIAL, target.name, handler.name, handler.desc, false));
					constructor.instructions.insertBefore(insn, call);
				}
			}
		}
	}
}
