package labfile.ast
